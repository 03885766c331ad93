/*
 * Runs the helper's startup inside a coroutine scope. Config, purchase and ad-preparation tasks
 * start in parallel, and later steps wait for the config sources. Once configuration is ready, it
 * sets test-ad mode, runs the second init task, refreshes offers, schedules retry work, reports
 * install data and runs a main-thread task. In debug mode with a supported ad provider, it
 * registers an accelerometer shake detector. _isInitialized becomes true only after every earlier
 * step has finished.
 */
package com.telriro.premiumhelper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.work.multiprocess.RemoteWorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telriro.ads.AdManager
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.FacebookInstallData
import com.telriro.premiumhelper.util.ShakeDetector
import com.telriro.premiumhelper.util.performWithRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CoroutineScope.doInitialize(helper: PremiumHelper) {
        with(helper) {
            val adManager = helper.adManager
            // This task is never awaited, so the rest of initialization does not wait for ad
            // preparation.
            async(Dispatchers.Default) { prepareAdsTask(this@with) }
            val remoteConfigDeferred = async(Dispatchers.IO) { remoteConfigTask(this@with) }
            val totoDeferred = async(Dispatchers.IO) { totoConfigTask(this@with) }
            val testyDeferred = async(Dispatchers.IO) { testyConfigTask(this@with) }
            val getPurchasesDeferred = async(Dispatchers.IO) { getPurchasesTask(this@with) }
            // Toto sits at index 0 in both lists, which the check below relies on. When toto is
            // enabled, remote config is left out, so it is awaited only if toto fails.
            val deferredsList =
                if (configuration.isTotoEnabled) listOf(totoDeferred, testyDeferred, getPurchasesDeferred)
                else listOf(totoDeferred, remoteConfigDeferred, testyDeferred, getPurchasesDeferred)
            val deferredsResultsList = deferredsList.awaitAll()
            val totoInitialized = deferredsResultsList[0]
            // If toto reports false, remote config is awaited as a fallback. When toto is
            // disabled, remote config has already been awaited, so this returns at once.
            if (totoInitialized == false) {
                Timber.e("Failed to initialize toto config. Waiting to RemoteConfig")
                remoteConfigDeferred.await()
            }

            Timber.d("Configuration is ready")
            // Test ads need both flags: debug mode true with adManagerTestAds false gives real
            // ads.
            val useTestAds = configuration.appConfig.isDebugMode() && configuration.appConfig.adManagerTestAds
            adManager.useTestAds = useTestAds

            // Set after useTestAds, so anything reacting to readiness sees the final test-ads
            // setting.
            adManager.isConfigurationReady.value = true
            // Starting and then awaiting at once runs initTaskTwo on IO and suspends until it
            // finishes.
            val supportDeferred = async(Dispatchers.IO) { initTaskTwo(this@with) }
            supportDeferred.await()

            billing.updateOfferCache()
            RemoteWorkManager.getInstance(application).performWithRetry(retryInitialization)

            // A failure here is printed and recorded in Crashlytics but does not stop
            // initialization; only Exception is caught.
            try {
                FacebookInstallData(application).fetchAndReport()
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            withContext(Dispatchers.Main) { mainDispatcherTask(this@with) }

            // Shaking the device opens the ads debug panel in debug builds
            if (isDebugMode() && AdManager.DEBUG_SCREEN_PROVIDERS.contains(adManager.currentAdsProvider)) {
                val shakeDetector = ShakeDetector()
                val shakeSensorListener = shakeDetector.sensorListener
                val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                sensorManager.registerListener(
                    shakeSensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                // Both readings start at standard gravity, the value a device at rest reports.
                shakeDetector.currentAcceleration = SensorManager.GRAVITY_EARTH
                shakeDetector.lastAcceleration = SensorManager.GRAVITY_EARTH
                shakeDetector.shakeListener = AdsDebugPanelListener(this@with)
            }
            with(StartupPerformanceTracker.getInstance()) {
                // Both lines do nothing when startupData is null.
                startupData?.let { it.launchedByUser = it.isSplashScreenShown }
                startupData?.phEndTimestamp = System.currentTimeMillis()
            }
            _isInitialized.value = true
        }
}
