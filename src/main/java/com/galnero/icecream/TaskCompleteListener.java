package com.galnero.icecream;

import androidx.annotation.NonNull;

class TaskCompleteListener implements b.b.b.a.f.a_2
{
    final Main activity;

    TaskCompleteListener(Main activity){
        this.activity=activity;
    }

    @Override
    public void a(@NonNull b.b.b.a.f.d task) {
        // Runs onSignedOut whatever the task outcome, since the task is never checked.
        activity.onSignedOut();
    }
}
