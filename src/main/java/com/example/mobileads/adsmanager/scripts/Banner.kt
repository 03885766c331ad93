/*
 * Pairs a banner AdView with a flag that BannerAdListener clears on load results.
 */
package com.example.mobileads.adsmanager.scripts

import com.google.android.gms.ads.AdView

class Banner {
    var isLoadingAd = false
    var bannerView: AdView? = null
}
