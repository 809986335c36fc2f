package com.galnero.icecream;

import androidx.annotation.NonNull;

class SignInCompleteListener implements b.b.b.a.f.a_2
{
    final Main activity;
    final com.google.android.gms.auth.api.signin.d signInClient;

    SignInCompleteListener(Main activity, com.google.android.gms.auth.api.signin.d signInClient){
        this.activity=activity;
        this.signInClient=signInClient;
    }

    @Override
    public void a(@NonNull b.b.b.a.f.d task) {
        // If task.c() is true, onSignedIn runs. Otherwise signInClient.i() is started with request
        // code 100.
        if (task.c()) {
            activity.onSignedIn();
        }
        else {
            activity.startActivityForResult(signInClient.i(), 100);
        }
    }
}
