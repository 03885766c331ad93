package com.telriro.premiumhelper

@Suppress("unused")
internal fun PremiumHelper.updateTotoCacheOnResult() {
    // Record the fetch time for capping and refresh cached offers
    totoConfigCapping.last_call_time = System.currentTimeMillis()
    // The clock is read twice, so the two stored timestamps may differ slightly.
    preferences.set(System.currentTimeMillis(), "toto_get_config_timestamp")
    billing.updateOfferCache()
}
