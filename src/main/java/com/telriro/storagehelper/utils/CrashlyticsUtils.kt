/*
 * Forwards exceptions to Crashlytics when Firebase is available; if getInstance throws
 * IllegalStateException, the exception is silently not recorded.
 */
package com.telriro.storagehelper.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsUtils {
    companion object {
        private fun getFirebaseCrashlytics(): FirebaseCrashlytics? = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: IllegalStateException) {
            //this fails if Firebase is not initialized
            null
        }

        /**
         * JvmStatic lets Java code call this as a static method.
         */
        @JvmStatic
        fun recordException(throwable: Throwable) {
            getFirebaseCrashlytics()?.recordException(throwable)
        }
    }
}
