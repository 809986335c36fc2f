/*
 * Counts finished shuffle animations on the shared Main state. Each end either starts another
 * shuffle or, once stepCount reaches shuffleCount, turns player input back on.
 */
package com.galnero.icecream;

import android.animation.Animator;

class CounterAnimationListener implements Animator.AnimatorListener
{
    final Main activity;

    CounterAnimationListener(Main activity){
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
        activity.stepCount++;
        // Example: if stepCount starts at 0 and shuffleCount is 3, the first two ends start
        // another shuffle and the third enables input.
        if(activity.stepCount==activity.shuffleCount){
            activity.inputEnabled=true;
        }
        else{
            activity.shuffleHats();
        }
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }
}
