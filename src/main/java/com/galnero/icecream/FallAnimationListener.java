/*
 * Handles the end of the fall animation. With no hat pressed, it hides the apple and starts the
 * shuffle. With a hat pressed, it either awards points for the right hat or reports game over. It
 * then posts the next action to the Main handler with a three-second delay.
 */
package com.galnero.icecream;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

class FallAnimationListener implements Animator.AnimatorListener{

    final Main activity;

    FallAnimationListener(Main activity){
        this.activity=activity;
    }

    @Override
    public void onAnimationStart(Animator arg0) {
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        if(activity.pressedHat!=null){
            Runnable runnable;
            // This is a reference comparison, so the pressed view must be the same object as
            // targetHat. Each correct pick adds 10, so three correct picks from 0 show a score of
            // 30.
            if(activity.pressedHat==activity.targetHat){
                activity.score+=10;
                ((TextView) activity.findViewById(R.id.txt_score)).setText(activity.getString(R.string.score)+" "+activity.score);
                // Sound plays only when the mute preference is off (it defaults to false) and the
                // activity is active.
                if(!activity.prefs.getBoolean("mute",false) && activity.isActive){
                    activity.soundPool.play(
                            activity.infoSoundId,1,1,0, 0,1);
                }
                ((TextView) activity.findViewById(R.id.mess)).setText(R.string.complete);
                activity.findViewById(R.id.mess).setVisibility(View.VISIBLE);
                runnable=activity.roundStarter;
            }else{
                if(!activity.prefs.getBoolean("mute",false) && activity.isActive){
                    activity.soundPool.play(
                            activity.gameOverSoundId,0.8f,0.8f,0, 0,1);
                }
                ((TextView) activity.findViewById(R.id.mess)).setText(R.string.game_over);
                activity.findViewById(R.id.mess).setVisibility(View.VISIBLE);
                // A wrong pick runs pendingAction instead of starting a new round.
                runnable=activity.pendingAction;
            }
            // The message stays visible for 3000 ms before roundStarter or pendingAction runs.
            activity.handler.postDelayed(runnable,3000);
        }else{
            // Alpha 0 hides the apple while keeping it in the layout.
            activity.findViewById(R.id.apple).setAlpha(0f);
            activity.shuffleHats();
        }
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }
}
