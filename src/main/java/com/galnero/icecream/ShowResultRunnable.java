/*
 * Moves to the result screen after a game. It removes every hat view from the game layout, resets
 * the hat list and hides the apple. It then submits the score and shows the score and the stored
 * high score.
 */
package com.galnero.icecream;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

class ShowResultRunnable implements Runnable{
    final Main activity;

    ShowResultRunnable(Main activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.showScreen(R.id.result);
        for(int i=0;i<activity.hats.size();i++){
            ((ViewGroup) activity.findViewById(R.id.game)).removeView(activity.hats.get(i));
        }
        // A new empty list means later loops over hats see no removed views.
        activity.hats=new ArrayList<>();
        activity.findViewById(R.id.apple).setAlpha(0f);
        activity.submitScore(activity.score);
        ((TextView) activity.findViewById(R.id.txt_result)).setText(activity.getString(R.string.score)+" "+activity.score);
        ((TextView) activity.findViewById(R.id.txt_high_result)).setText(activity.getString(R.string.high_score)+" "+activity.prefs.getInt("score",0));
        // A loaded ad is shown; one that is neither loaded nor loading gets a load request so it
        // may show on a later result.
        if (activity.interstitialAd != null) {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else if(!activity.interstitialAd.isLoading()){
                activity.interstitialAd.loadAd(activity.adRequest);
            }
        }
    }
}
