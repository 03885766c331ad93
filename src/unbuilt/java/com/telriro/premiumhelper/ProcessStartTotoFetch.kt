/*
 * Fetches the Toto config; on success only, updates timestamps and the offer cache.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.onSuccess

@Suppress("unused")
internal suspend fun PremiumHelper.fetchTotoConfigOnStart() {
    totoFeature.getConfig().onSuccess {
        updateTotoCacheOnResult()
    }
}
