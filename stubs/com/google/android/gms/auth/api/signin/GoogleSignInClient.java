// Stand-in for the sign-in client: no account service here, so silent sign-in fails and sign-out succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient
{
    public Intent getSignInIntent(){
        return new Intent();
    }

    public Task<Void> silentSignIn(){
        return Tasks.forException(new Exception());
    }

    public Task<Void> signOut(){
        return Tasks.forResult(null);
    }
}
