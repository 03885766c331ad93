// Stand-in for the ads manager's missing state enum (com.example.mobileads.adsmanager.enums). The order is the one
// the scripts' ordinals imply (InterstitialFrames: 1,3 fail, 2,4 show; RewardedInterstitial: 4 as LOADED).
package com.example.mobileads.adsmanager.enums

enum class AdState { LOAD, LOADING, LOADED, FAILED, DISMISSED, SHOWING, SHOWN_FAILED, IMPRESSION, AD_CLICKED }
