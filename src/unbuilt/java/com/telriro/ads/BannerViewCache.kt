/*
 * Supplies banner ad views from AdMob or AppLovin and keeps one preloaded banner for adaptive
 * anchored requests when the banner cache setting is on. preloadNextBanner launches loadBanner on
 * the main dispatcher and publishes the outcome into the lastResult state flow. getBanner takes
 * that stored value if its size is within tolerance; otherwise it suspends in
 * getBannerFromProvider until a fresh result or a timeout arrives. Once a cached view is handed
 * out, its listener is rewired to the caller, the slot is cleared and the next preload starts,
 * while other size types bypass the cache and call loadBanner directly.
 */
package com.telriro.ads

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import app_controller.AppController

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.consent_sdk.zzci
import com.telriro.ads.admob.AdMobLoadListener
import com.telriro.ads.applovin.AppLovinLoadListener
import com.telriro.ads.applovin.AppLovinRevenueListener
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.getError
import com.telriro.premiumhelper.util.getSuccessValue
import com.telriro.premiumhelper.util.isSuccess

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * adsProvider selects which SDK view is built and which listener type getBanner installs on it;
 * the constructor's adUnitId is the one used for every preload.
 */
class BannerViewCache(
    private val adsProvider: Configuration.AdsProvider,
    private val application: AppController,
    private val adUnitId: String
) {
    /**
     * True while a preload coroutine is in flight; preloadNextBanner checks it so each instance
     * runs at most one load at a time, and it is reset only after the result has been stored.
     */
    private var isLoading = false
    val log by TimberLoggerProperty("BannerViewCache")

    /**
     * Holds the latest preloaded outcome together with the size it was requested at; null means no
     * result yet or that the previous one was consumed. Readers suspend on it through
     * filterNotNull().first().
     */
    private val lastResult = MutableStateFlow<AdResultContainer?>(null)

    /**
     * Only changes a log hint on a size mismatch; set to false once the first getBanner call
     * reaches its end.
     */
    private var isFirstBanner = true

    init {
        // If enabled preload first banner and keep it cached
        if (PremiumHelper.getInstance().configuration.get(Configuration.BANNER_CACHE_ENABLED)) {
            // expectedBannerWidthInDp is a companion value shared by all instances, so before any
            // cached request has set it this first preload is requested at width 0.
            preloadNextBanner(PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, expectedBannerWidthInDp))
        }
    }

    /**
     * Get a banner view from cache or preloaded banner. If not found wait for next banner to be ready
     */
    suspend fun getBanner(
        adUnitId: String,
        adSize: PHAdSize,
        listener: PhAdListener
    ): PHResult<View> {
        // Only size types in CACHED_SIZE_TYPES with the cache enabled go through the cache; the
        // adUnitId argument is used only on the direct path, while preloads use the constructor's
        // adUnitId.
        val cachedAdResultContainer: AdResultContainer =
            if (adSize.sizeType in CACHED_SIZE_TYPES && PremiumHelper.getInstance().configuration.get(
                    Configuration.BANNER_CACHE_ENABLED
                )
            ) {
                // Recording the width lets later preloads, including the one started at the end of
                // this call, match the caller's layout.
                expectedBannerWidthInDp = adSize.width
                // Get the last result
                val result = lastResult.value.takeIf {
                    // A stored failure carries a null size, so it never passes this check and the
                    // call waits for a fresh load instead. For example, a banner cached at width
                    // 360 serves a request of 362 but not one of 363.
                    sameWithinLimitSize(
                        adSize,
                        it?.size
                    )
                }
                if (result == null) {
                    log.d("Preloaded result not found. waiting")
                    // hasn't loaded yet. wait
                    getBannerFromProvider(adSize)
                } else {
                    result
                }
            } else {
                log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
                // Direct load with the caller's listener; nothing is stored or preloaded on this
                // path.
                return loadBanner(adUnitId, adSize, listener)
            }

        // From now on, we have a cached ad result container
        val cachedBannerResult = cachedAdResultContainer.result

        if (cachedBannerResult.isSuccess) {
            val value = cachedBannerResult.getSuccessValue()!!
            // Listen for changes
            when (adsProvider) {
                Configuration.AdsProvider.ADMOB -> {
                    // The cast matches the view type loadBanner creates for this provider;
                    // assigning adListener also replaces the AdMobLoadListener set during loading.
                    value as AdView
                    value.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            listener.onAdClosed()
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            listener.onAdFailedToLoad(
                                PhLoadAdError(
                                    errorCode = error.code,
                                    detail = error.message,
                                    domain = "",
                                    null
                                )
                            )
                        }

                        override fun onAdOpened() {
                            listener.onAdOpened()
                        }

                        override fun onAdClicked() {
                            listener.onAdClicked()
                        }

                        override fun onAdLoaded() {
                            listener.onAdLoaded()
                        }

                        override fun onAdImpression() {
                            //nothing here
                        }
                    }
                }

                Configuration.AdsProvider.APPLOVIN -> {
                    // Same rewiring for AppLovin: display failures are reported through
                    // onAdFailedToLoad, and a missing error code becomes -1.
                    value as MaxAdView
                    value.setListener(object : MaxAdViewAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            listener.onAdLoaded()
                        }

                        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                            listener.onAdFailedToLoad(
                                PhLoadAdError(
                                    errorCode = error?.code ?: -1,
                                    detail = "failedToReceiveAd",
                                    domain = "",
                                    ""
                                )
                            )
                        }

                        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                            listener.onAdFailedToLoad(
                                PhLoadAdError(
                                    errorCode = error?.code ?: -1,
                                    detail = "adFailedToDisplay",
                                    domain = "",
                                    ""
                                )
                            )
                        }

                        override fun onAdDisplayed(ad: MaxAd) {}

                        override fun onAdHidden(ad: MaxAd) {}

                        override fun onAdClicked(ad: MaxAd) {
                            listener.onAdClicked()
                        }

                        override fun onAdExpanded(ad: MaxAd) {}

                        override fun onAdCollapsed(ad: MaxAd) {}
                    })
                }
            }
            // The load already finished before the caller asked, so onAdLoaded is reported
            // directly here.
            listener.onAdLoaded()
        } else {
            // Failures, including timeouts, are reported with code 1 and the stored exception
            // message, or an empty detail if there is none.
            listener.onAdFailedToLoad(
                PhLoadAdError(
                    errorCode = 1,
                    detail = cachedBannerResult.getError()?.message ?: "",
                    domain = "",
                    null
                )
            )
        }

        // Kick off the next banner load
        lastResult.value = null
        // Clearing the slot before preloading keeps the view just returned from being handed to a
        // second caller; the preload is skipped if one is already running.
        preloadNextBanner(adSize)

        isFirstBanner = false

        return cachedAdResultContainer.result
    }

    /**
     * Loops at most MAX_FAILED_ATTEMPTS times; only a successful banner of the wrong size causes
     * another round, while a failure or timeout returns at once.
     */
    suspend fun getBannerFromProvider(adSize: PHAdSize): AdResultContainer {
        // Clearing first makes the wait below ignore whatever result was stored earlier.
        lastResult.value = null

        var attempts = 0
        var adResultContainer: AdResultContainer? = null
        while (attempts++ < MAX_FAILED_ATTEMPTS) {
            // Does nothing if a preload is already in flight, in which case this round waits for
            // that load instead.
            preloadNextBanner(adSize)
            // On timeout waitForBanner stores a failure, so the following first() returns at once
            // in either outcome.
            waitForBanner(BANNER_LOAD_TIMEOUT)
            lastResult.filterNotNull().first()
            log.d("Wait is complete. Banner result is ready")

            if (lastResult.value?.result is PHResult.Success) {
                if (sameWithinLimitSize(adSize, lastResult.value?.size)) {
                    // Wrapped with the requested size rather than the loaded one, so a result
                    // within tolerance is reported at the caller's size.
                    adResultContainer = AdResultContainer(
                        result = lastResult.value!!.result,
                        size = adSize
                    )
                } else {
                    log.e(
                        "Banner size differs from requested. Requested:[$adSize] Received:[${lastResult.value?.size}]"
                    )
                    if (isFirstBanner) {
                        log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
                    }
                    // The mismatched view is destroyed and the slot cleared so the next round
                    // loads again at the requested size.
                    when (val staleView = lastResult.value?.result?.getSuccessValue()) {
                        is AdView -> staleView.destroy()
                        is MaxAdView -> staleView.destroy()
                    }
                    lastResult.value = null
                }
            } else {
                // Any non-success result, including the timeout failure, ends the loop here.
                adResultContainer = AdResultContainer(
                    result = PHResult.Failure(IOException("Can't load banner")),
                    size = null
                )
            }
            adResultContainer?.let { return it }
        }
        // Reached only when every round hit a size mismatch, since every other outcome returns
        // inside the loop.
        return adResultContainer ?: AdResultContainer(
            result = PHResult.Failure(IOException("Failed to load banner with attempts: $attempts")),
            size = null
        )
    }

    /**
     * Builds a new view for the configured provider and suspends until it finishes loading;
     * outside the catch blocks nothing here resumes the continuation, which is handed to the
     * provider's load listener.
     */
    suspend fun loadBanner(
        adUnitId: String,
        adSize: PHAdSize,
        listener: PhAdListener
    ): PHResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${adSize.width}")
        return when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> suspendCancellableCoroutine { cont ->
                try {
                    val adView = AdView(application).apply {
                        // Falls back to the standard AdSize.BANNER when asAdSize gives null.
                        setAdSize(adSize.asAdSize(application) ?: AdSize.BANNER)
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }

                        this.adUnitId = adUnitId
                        setOnPaidEventListener(zzci(this))

                        adListener = AdMobLoadListener(listener, cont, application, this)
                    }

                    adView.loadAd(AdRequest.Builder().build())

                } catch (e: Exception) {
                    // The isActive check avoids resuming a continuation that was already cancelled
                    // or resumed.
                    if (cont.isActive) {
                        cont.resume(PHResult.Failure(e))
                    }
                }
            }

            Configuration.AdsProvider.APPLOVIN -> suspendCancellableCoroutine { cont ->
                try {
                    val maxAdView = MaxAdView(
                        adUnitId,
                        when (adSize.sizeType) {
                            // Both medium rectangle types map to MREC; every other size type,
                            // adaptive ones included, loads as a standard banner.
                            PHAdSize.SizeType.MEDIUM_RECTANGLE, PHAdSize.SizeType.ADAPTIVE_MEDIUM_RECTANGLE -> MaxAdFormat.MREC
                            else -> MaxAdFormat.BANNER
                        },
                        application
                    )
                    maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    maxAdView.setRevenueListener(AppLovinRevenueListener())
                    // Width fills the parent; height is fixed at 250 dp for MREC and 50 dp
                    // otherwise, converted to pixels.
                    maxAdView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, when (adSize.sizeType) {
                            PHAdSize.SizeType.MEDIUM_RECTANGLE, PHAdSize.SizeType.ADAPTIVE_MEDIUM_RECTANGLE -> AppLovinSdkUtils.dpToPx(
                                application, 250
                            )

                            else -> AppLovinSdkUtils.dpToPx(application, 50)
                        }
                    )
                    maxAdView.setListener(AppLovinLoadListener(cont, listener, maxAdView, application))
                    maxAdView.id = ViewCompat.generateViewId()
                    maxAdView.loadAd()
                } catch (e: Exception) {
                    if (cont.isActive) {
                        cont.resume(PHResult.Failure(e))
                    }
                }
            }
        }
    }

    /**
     * Preload next banner and store it in cache
     */
    fun preloadNextBanner(adSize: PHAdSize) {
        // already loading
        if (isLoading) return
        isLoading = true
        // Runs on the main thread in a new scope not bound to any lifecycle, so it completes and
        // writes lastResult even after a waiting caller has timed out.
        CoroutineScope(Dispatchers.Main).launch {
            val result = loadBanner(
                adUnitId,
                adSize,
                object : PhAdListener() {
                    override fun onAdFailedToLoad(error: PhLoadAdError) {
                        log.e("onAdFailedToLoad()-> called. Error: $error")
                    }
                }
            )
            log.d("preloadNextBanner()-> Banner load finished with success: ${result.isSuccess} Error: ${result.getError()}")
            // Stored with the size that was asked for, which getBanner later compares against new
            // requests.
            lastResult.value = AdResultContainer(
                result = result,
                size = adSize
            )
            isLoading = false
        }
    }

    /**
     * Wait for banner to be ready. If not ready in [timeOutMs] store a failure (Time out) and return false
     */
    suspend fun waitForBanner(timeOutMs: Long): Boolean {
        // withTimeoutOrNull yields null only when the timer expires, which sends control to the
        // run block.
        return withTimeoutOrNull(timeOutMs) {
            lastResult.filterNotNull().first()
            true
        } ?: run {
            log.e("Can't load banner. Timeout reached")
            // A null size marks this as a failure that never matches a size check; the running
            // preload overwrites it when it completes.
            lastResult.value =
                AdResultContainer(
                    result = PHResult.Failure(IOException("Can't load banner. Timeout reached")),
                    size = null
                )
            return@run false
        }
    }

    /**
     * Pairs a load outcome with the size it was requested at; size is null for the timeout and
     * failure placeholders built in this class.
     */
    data class AdResultContainer(
        val result: PHResult<View>,
        val size: PHAdSize?
    )

    companion object {
        private const val MAX_FAILED_ATTEMPTS = 2
        /**
         * Milliseconds each round in getBannerFromProvider waits, 10 seconds.
         */
        private const val BANNER_LOAD_TIMEOUT = 10000L

        /**
         * Only these size types take the cache path in getBanner.
         */
        private val CACHED_SIZE_TYPES: List<PHAdSize.SizeType> =
            listOf(PHAdSize.SizeType.ADAPTIVE_ANCHORED)

        // 3 dp tolerance in size change.
        @JvmStatic
        fun sameWithinLimitSize(size: PHAdSize, otherSize: PHAdSize?): Boolean {
            // Both dimensions must differ by less than 3, and a null other size gives false.
            // Example: 320x50 against 322x52 is true, 320x50 against 323x50 is false.
            return otherSize?.let {
                abs(size.width - it.width) < 3 && abs(size.height - it.height) < 3
            } ?: false
        }

        /**
         * Width used for the preloaded banner. Updated on each cached banner request.
         */
        var expectedBannerWidthInDp: Int = 0
    }
}
