/*
 * Static facade over the PremiumHelper singleton, looked up anew on every call, giving Java
 * callers analytics, settings, purchase state and the happy-moment flow.
 */
package com.telriro.premiumhelper

import androidx.lifecycle.lifecycleScope
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import com.telriro.premiumhelper.ui.settings.SettingsApi
import kotlinx.coroutines.launch

object Premium {

    /**
     * The getter's JVM name is changed so it does not clash with the getAnalytics function below.
     */
    @JvmStatic
    @get:JvmName("analyticsValue")
    val analytics: Analytics
        get() = PremiumHelper.getInstance().analytics

    @JvmStatic
    @get:JvmName("settingsApiValue")
    val settingsApi: SettingsApi
        get() = PremiumHelper.getInstance().settingsApi

    @JvmStatic
    fun getAnalytics() = analytics

    fun getSettingsApi() = settingsApi

    @JvmStatic
    fun hasActivePurchase(): Boolean = PremiumHelper.getInstance().preferences.hasActivePurchase()

    @JvmStatic
    fun onHappyMoment(createdImage: CreatedImage) {
        val instance = PremiumHelper.getInstance()
        // Set synchronously before the launch, so the flag is already true when this method
        // returns.
        instance.autoInterstitialsCoordinator.isHappyMomentShowing = true
        // Runs the happy-moment flow on the activity's lifecycle scope
        createdImage.lifecycleScope.launch {
            instance.showHappyMoment(1000, createdImage, -1) {}
        }
    }
}
