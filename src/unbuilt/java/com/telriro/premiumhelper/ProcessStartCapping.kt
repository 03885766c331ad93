/*
 * Passes the on-start Toto config fetch as the block to runWithCapping.
 */
package com.telriro.premiumhelper

@Suppress("unused")
internal suspend fun PremiumHelper.runTotoConfigWithCapping() {
    totoConfigCapping.runWithCapping {
        // Fetch inside capping
        fetchTotoConfigOnStart()
    }
}
