// Stand-in for the sign-in client: with no account service here the silent sign-in fails, the sign-out succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import b.b.b.a.f.a_2;

public class d
{
    public Intent i(){
        return new Intent("sign_in");
    }

    public void silentSignIn(a_2 listener){
        listener.a(()->false);
    }

    public void signOut(a_2 listener){
        listener.a(()->true);
    }
}
