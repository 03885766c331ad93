/*
 * Delays by the given milliseconds, shows the happy moment, then waits one second more.
 */
package com.telriro.premiumhelper

import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import kotlinx.coroutines.delay

@Suppress("unused")
suspend fun PremiumHelper.showHappyMoment(delayed: Int, activity: CreatedImage, type: Int, afterHappyMoment: () -> Unit) {
    try {
        delay(delayed.toLong())
        happyMoment.show(activity, type, afterHappyMoment)
        delay(1000)
    } finally {
        // Cleared even if a delay is cancelled or show throws.
        autoInterstitialsCoordinator.isHappyMomentShowing = false
    }
}
