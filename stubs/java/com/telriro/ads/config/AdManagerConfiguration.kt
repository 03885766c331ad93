// Stand-in for the ads layer's ad unit settings (com.telriro.ads.config); held, never used to load.
package com.telriro.ads.config

data class AdManagerConfiguration(
    val banner: String,
    val interstitial: String,
    val rewarded: String,
    val native: String,
    val exit_banner: String,
    val exit_native: String
)
