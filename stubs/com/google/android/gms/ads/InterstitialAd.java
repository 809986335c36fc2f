// Stand-in for the ad service: a load finishes at once, show() uses the ad up.
package com.google.android.gms.ads;

public class InterstitialAd
{
    boolean loaded;

    public void loadAd(AdRequest request){
        loaded=true;
    }

    public boolean isLoaded(){
        return loaded;
    }

    public boolean isLoading(){
        return false;
    }

    public void show(){
        loaded=false;
    }
}
