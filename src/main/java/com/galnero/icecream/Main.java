/*
 * Runs a shell game in which an apple drops onto one of three hats and the hats are then swapped
 * in pairs. The player taps a hat while input is enabled to make a guess. startRound builds the
 * hats when fewer than three exist, picks targetHat and the shuffle count, and calls fall.
 * Animation endings go to listener objects that are given this activity and work on the shared
 * fields (hats, targetHat, pressedHat, stepCount, shuffleCount, inputEnabled). The best score is
 * kept in private preferences under "score". Silent sign-in starts at creation, and the sign-out
 * button shows or hides with the sign-in state.
 */
package com.galnero.icecream;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.ArrayList;

public class Main extends Activity
{
    ArrayList<View> hats=new ArrayList<>();
    View pressedHat,targetHat;
    int score,stepCount,shuffleCount,infoSoundId,gameOverSoundId;
    boolean inputEnabled,isActive;
    SharedPreferences prefs;
    SoundPool soundPool;
    Handler handler=new Handler();
    Runnable roundStarter=this::startRound;
    ShowResultRunnable pendingAction=new ShowResultRunnable(this);
    InterstitialAd interstitialAd=new InterstitialAd();
    AdRequest adRequest=new AdRequest();
    GoogleSignInClient signInClient=new GoogleSignInClient();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        prefs=getPreferences(MODE_PRIVATE);
        soundPool=new SoundPool.Builder().build();
        infoSoundId=soundPool.load(this,R.raw.info,1);
        gameOverSoundId=soundPool.load(this,R.raw.game_over,1);
        findViewById(R.id.sign_out).setOnClickListener(v->signInClient.signOut().addOnCompleteListener(new TaskCompleteListener(this)));
        signInClient.silentSignIn().addOnCompleteListener(new SignInCompleteListener(this,signInClient));
        // The view argument is never read, so null works here, and the first game starts right
        // away.
        onPlay(null);
    }

    @Override
    protected void onResume(){
        super.onResume();
        isActive=true;
    }

    @Override
    protected void onPause(){
        super.onPause();
        isActive=false;
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        // Only a successful result for request code 100 counts as a sign-in, so a cancelled one
        // leaves the sign-out button hidden.
        if(requestCode==100 && resultCode==RESULT_OK){
            onSignedIn();
        }
    }

    public void onPlay(View view){
        score=0;
        ((TextView) findViewById(R.id.txt_score)).setText(getString(R.string.score)+" "+score);
        showScreen(R.id.game);
        startRound();
    }

    void startRound(){
        findViewById(R.id.mess).setVisibility(View.GONE);
        // Existing hats are kept between rounds. Each new hat is placed by its index, so indices
        // 0, 1 and 2 get x positions 8, 112 and 216.
        while(hats.size()<3){
            ImageView hat=new ImageView(this);
            hat.setImageResource(R.drawable.hat);
            hat.setX(8+104*hats.size());
            hat.setY(300);
            hat.setOnClickListener(this::onHat);
            ((ViewGroup) findViewById(R.id.game)).addView(hat,1,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            hats.add(hat);
        }
        pressedHat=null;
        // Math.random()*3 lies in [0,3), so the cast gives an index from 0 to 2.
        targetHat=hats.get((int)(Math.random()*3));
        stepCount=0;
        // Integer division raises the shuffle count by one for every 20 points, so a score of 45
        // gives 5+2=7.
        shuffleCount=5+score/20;
        fall();
    }

    void fall(){
        View apple=findViewById(R.id.apple);
        // The fixed offset of 16 places the apple over the target hat, wherever that hat has been
        // moved.
        apple.setX(targetHat.getX()+16);
        apple.setY(0);
        apple.setAlpha(1f);
        apple.animate().y(260).setDuration(1000).setListener(new FallAnimationListener(this));
    }

    // The later animation ends with both hats in place, so it carries the listener.
    void shuffleHats(){
        // Adding 1 or 2 modulo 3 makes second always differ from first, so with first=2 and a
        // random step of 1 the result is (2+2)%3=1.
        int first=(int)(Math.random()*3),second=(first+1+(int)(Math.random()*2))%3;
        // The first hat's x is saved before any animation starts, because the second hat moves to
        // this value.
        float x=hats.get(first).getX();
        hats.get(first).animate().x(hats.get(second).getX()).setDuration(300).setListener(null);
        hats.get(second).animate().x(x).setDuration(300).setListener(new CounterAnimationListener(this));
    }

    void onHat(View hat){
        // The flag is cleared first, so further taps are ignored until a listener enables input
        // again.
        if(inputEnabled){
            inputEnabled=false;
            pressedHat=hat;
            fall();
        }
    }

    void submitScore(int score){
        // A missing key reads as 0, so the first positive score is always stored; lower or equal
        // scores are skipped.
        if(score>prefs.getInt("score",0)){
            prefs.edit().putInt("score",score).apply();
        }
    }

    void showScreen(int id){
        findViewById(R.id.game).setVisibility(View.GONE);
        findViewById(R.id.result).setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
    }

    void onSignedIn(){
        findViewById(R.id.sign_out).setVisibility(View.VISIBLE);
    }

    void onSignedOut(){
        findViewById(R.id.sign_out).setVisibility(View.GONE);
    }
}
