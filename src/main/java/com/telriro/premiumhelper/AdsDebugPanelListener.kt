package com.telriro.premiumhelper

// Shake listener attached while the ads debug panel is enabled
class AdsDebugPanelListener(private val helper: PremiumHelper)
