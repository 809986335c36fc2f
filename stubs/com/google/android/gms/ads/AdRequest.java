// Stand-in for an ad request.
package com.google.android.gms.ads;

public class AdRequest
{
}
