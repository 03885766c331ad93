// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad network here; every load answers its
// failure callback (code 3, no fill) on the main thread.
package com.google.android.gms.ads;

public interface MediaContent {
}
