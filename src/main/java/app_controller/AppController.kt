/*
 * Application class whose onCreate does the app-wide setup once per process, before any activity
 * starts. It first fills static singletons that other code reads, NotificationRepo.instance and
 * the StorageHelper setup. It then starts a background coroutine that loads the preferences into
 * SharedPreferenceManager and counts an app open. Finally it fixes the theme, configures and
 * starts PremiumHelper with HomeActivity as its main screen, and schedules the daily reminder
 * alarm.
 */
package app_controller

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.fcm.repository.NotificationRepo
import com.elrodex.books.photo.frame.collage.offlineNotification.AlarmBroadcastReceiver
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import com.example.inapp.BillingHelper
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.storagehelper.HostingService
import com.telriro.storagehelper.StorageHelper
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_AppController base class from this annotation, and that class sets up
 * dependency injection for the whole app.
 */
@HiltAndroidApp
class AppController : Hilt_AppController() {
    /**
     * Set by no one in this build, so buying from GoPremiumActivity does nothing.
     */
    var billing: BillingHelper? = null
    val TAG = "AppController"
    override fun onCreate() {
        super.onCreate()
        // Runs before anything else in onCreate, so any later code that reads
        // NotificationRepo.instance finds an object there.
        NotificationRepo.instance = NotificationRepo()
        // Runs on the main thread and finishes before onCreate moves on, unlike the preference
        // setup below.
        StorageHelper.initialize(
            application = this,
            hostingService = HostingService.DIGITAL_OCEAN,
            spaceName = "telriro-storage-signature-wallpapers"
        )
        // Only a failure to start the coroutine reaches this catch. Errors inside the coroutine
        // are handled by its own inner try.
        try {
            // Set up the shared preferences off the main thread
            GlobalScope.launch {
                // launch returns at once and onCreate does not wait for it.
                // SharedPreferenceManager.sharedPref and sharedPrefEditor keep their previous
                // values, null on a fresh process, until this block finishes. For example, the
                // counter goes from 4 to 5 on the fifth start.
                try {
                    SharedPreferenceManager.sharedPref =
                        applicationContext.getSharedPreferences(
                            "SharedPrefManagerKey",
                            Context.MODE_PRIVATE
                        ).also {
                            // Each start of the app counts one open, before any screen reads the
                            // count; HomeActivity's premium prompts use it.
                            it.edit().putInt("bpOpenKey", it.getInt("bpOpenKey", 0) + 1).apply()
                        }
                    // Uses a safe call on sharedPref, so the editor is null whenever sharedPref is
                    // null.
                    SharedPreferenceManager.sharedPrefEditor =
                        SharedPreferenceManager.sharedPref?.edit()
                } catch (e: Exception) {
                    // On failure both SharedPreferenceManager fields keep their earlier values,
                    // and the open count is not raised for this start.
                    Log.e(TAG, "SharedPreferenceManager: ${e.message}")
                }
            }
            Log.e("DevLog", "After:registerActivityLifecycleCallbacks")
        } catch (_: Exception) {
        }
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Ad unit IDs, SKU, support addresses and policy links come from string resources, so
        // changing them needs no code edit. The numeric settings pass 30 seconds for interstitial
        // capping and 120 seconds for happy-moment capping, both per session. SHOW_AD_ON_APP_EXIT
        // is set to false twice.
        val config = PremiumHelperConfiguration.Builder(activityClass = HomeActivity::class.java)
            .setConfiguration(
                Configuration.MAIN_SKU,
                defaultValue = getString(R.string.ph_main_sku)
            )
            .setStartLikeProActivityLayout(
                @Suppress("SpellCheckingInspection") R.layout.activity_start_like_pro_x_to_close
            )
            .setRelaunchPremiumActivityLayout(R.layout.activity_relaunch_premium)
            .setRelaunchOneTimeActivityLayout(R.layout.activity_relaunch_premium_one_time)
            .setAdManagerConfiguration(
                AdManagerConfiguration(
                    banner = getString(R.string.ph_banner_ad_id),
                    interstitial = getString(R.string.ph_interstitial_ad_id),
                    rewarded = getString(R.string.ph_rewarded_ad_id),
                    native = getString(R.string.ph_native_ad_id),
                    exit_banner = getString(R.string.ph_exit_banner_ad_id),
                    exit_native = getString(R.string.ph_exit_native_ad_id),

                )
            )
            .setRateDialogConfiguration(
                RateDialogConfiguration(
                    type = Configuration.RateDialogType.STARS,
                    mode = RateHelper.RateMode.VALIDATE_INTENT,
                    supportEmail = RateDialogConfiguration.SupportEmailContainer(
                        supportEmail = getString(R.string.ph_support_email),
                        vipSupportEmail = getString(R.string.ph_support_email_vip),
                    ),
                    rateBarDialogStyle = RateDialogConfiguration.RateBarDialogStyle(
                        colorAccentId = com.elrodex.books.photo.frame.collage.R.color.ph_main_color
                    )
                )
            )
            .setConfiguration(Configuration.RATE_US_SESSION_START, 3)
            .setConfiguration(Configuration.SHOW_AD_ON_APP_EXIT, false)
            .setConfiguration(Configuration.INTERSTITIAL_CAPPING_SECONDS, 30L)
            .setConfiguration(
                Configuration.INTERSTITIAL_CAPPING_TYPE,
                Configuration.CappingType.SESSION
            )
            .setConfiguration(Configuration.SHOW_AD_ON_APP_EXIT, false)
            .setConfiguration(Configuration.PREVENT_AD_FRAUD, true)
            .setAdManagerTestAds(false)
            .setConfiguration(Configuration.HAPPY_MOMENT_CAPPING_SECONDS, 120L)
            .setConfiguration(
                Configuration.HAPPY_MOMENT_CAPPING_TYPE,
                Configuration.CappingType.SESSION
            )
            .setConfiguration(Configuration.TERMS_URL, getString(R.string.ph_terms_link))
            .setConfiguration(Configuration.PRIVACY_URL, getString(R.string.ph_privacy_policy_link))
            .build()

        // Receives the finished config. PremiumHelper is started only after the builder chain has
        // completed.
        PremiumHelper.initialize(this, config)
        // The offline reminder: once a day; the same PendingIntent keeps a single alarm.
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY,
            PendingIntent.getBroadcast(
                this, 0, Intent(this, AlarmBroadcastReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
