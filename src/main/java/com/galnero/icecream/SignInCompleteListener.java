/*
 * Reacts to the end of a sign-in attempt. Success calls onSignedIn; failure launches the client's
 * interactive sign-in intent.
 */
package com.galnero.icecream;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SignInCompleteListener implements OnCompleteListener
{
    final Main activity;
    final GoogleSignInClient signInClient;

    SignInCompleteListener(Main activity, GoogleSignInClient signInClient){
        this.activity=activity;
        this.signInClient=signInClient;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            activity.onSignedIn();
        }
        else {
            // Request code 100 marks this launch in the result delivered back to the activity.
            activity.startActivityForResult(signInClient.getSignInIntent(), 100);
        }
    }
}
