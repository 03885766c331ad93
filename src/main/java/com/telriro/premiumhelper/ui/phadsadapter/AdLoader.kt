/*
 * Maps positions between an ad-interleaved list and its content list, and preloads a pool of
 * native or banner ad views handed out by position. The constructor fixes the interval and fixed
 * positions. The position helpers fall back to identity, or to no ads, when a purchase is active
 * or the interval is not positive. Loads run one after another, add each view on Main, then notify
 * adListener.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elrodex.books.photo.frame.collage.R
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.PHResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdLoader(internal val activity: AppCompatActivity, val adSettings: AdSettings
) {

    var adListener: PhAdsAdapter? = null
    var gridLayoutSpan: Int = 0
    internal var repeatInterval: Int = 33
    private val fixedAdPositions: MutableSet<Int> = mutableSetOf()
    private var adsEnabled: Boolean = true
    internal val showOneAdPerScreen = false

    init{
        repeatInterval = adSettings.repeatInterval
        fixedAdPositions.addAll(adSettings.fixedAdPositions)
        // Computed once here; an interval of 0 or less disables ads, so the position helpers
        // return early instead of dividing by it.
        adsEnabled = repeatInterval > 0

        // The companion value is shared by every instance, so each construction resets it for all
        // loaders.
        PRELOADED_ADS_SIZE = 4
    }
    internal val nativeAdLayout = R.layout.item_native_ad_layout
    private val bannerAdLayout = R.layout.item_ph_adapter_banner
    private val nativeAds = ArrayList<View>()
    private val bannerAds = ArrayList<View>()

    fun areAdsEnabled() = !PremiumHelper.getInstance().preferences.hasActivePurchase() && adsEnabled

    internal fun getAdView(position: Int): View? {
        return when (adSettings.adType) {
            PhAdsAdapter.AdType.BANNER -> {
                if (bannerAds.isEmpty()) {
                    return null
                }
                // Views are reused cyclically: with 4 loaded views, position 5 gets index 5 % 4 =
                // 1.
                bannerAds[position % bannerAds.size]
            }
            PhAdsAdapter.AdType.NATIVE -> {
                if (nativeAds.isEmpty()) {
                    return null
                }
                nativeAds[position % nativeAds.size]
            }
        }
    }

    fun getOriginalPosition(position: Int): Int {
        if (!areAdsEnabled()) {
            return position
        }
        // With interval 2, adapter position 4 gives 4 - 5/3 = 3, the reverse of
        // getPhAdsPosition(3).
        return position - (position + 1) / (repeatInterval + 1)
    }

    fun getPhAdsPosition(position: Int): Int {
        if (!areAdsEnabled()) {
            return position
        }
        // Adds one slot per full interval before it: with interval 2, content position 3 becomes 3
        // + 1 = 4, and 5 becomes 7.
        return position + position / repeatInterval
    }

    fun isAdPosition(position: Int): Boolean {
        if (!areAdsEnabled()) {
            return false
        }
        // Since showOneAdPerScreen is false the modulus is repeatInterval + 1, so with interval 2
        // ads sit at 2, 5, 8, plus any fixedAdPositions.
        return (position + 1) % (repeatInterval + if (showOneAdPerScreen) (fixedAdPositions.maxOrNull() ?: 0) else 1) == 0 || fixedAdPositions.contains(
            position
        )
    }

    // Loads ads one after another until PRELOADED_ADS_SIZE is reached, then notifies the listener.
    fun loadNativeAd(nativeAdViewBinder: PhNativeAdViewBinder,count: Int) {
        // Reached once count equals PRELOADED_ADS_SIZE, and the listener is called on Main; until
        // a view is added, getAdView returns null.
        if (count == PRELOADED_ADS_SIZE) {

            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                try {
                    val adView = PremiumHelper.getInstance().adManager.loadAndGetNativeAdCommon(nativeAdViewBinder, object : PhNativeAdLoadListener {
                        override fun onAdLoaded(adView: View) {
                            Timber.d("onAdLoaded()-> called")
                        }

                        override fun onAdFailedToLoad(error: PhLoadAdError) {
                            Timber.e("onAdFailedToLoad()-> Error: $error")
                        }
                    }, false, null)

                    // Failed results are dropped, so the pool can hold fewer views than attempts;
                    // the list is changed only on Main.
                    if (adView is PHResult.Success<View>) {
                        withContext(Dispatchers.Main) {
                            nativeAds.add(adView.value)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Failed to load ad: ${e.message}")
                } finally {
                    // Runs on success, failure or exception alike, so one failed ad does not stop
                    // the chain.
                    loadNativeAd(nativeAdViewBinder,count + 1)
                }
            }

        }
    }

    fun loadBannerAd(count: Int) {
        if (count == PRELOADED_ADS_SIZE) {
            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                try {
                    // Inflation and the list add run on Main, and the IO coroutine only sequences
                    // attempts; a null root gives the view no parent layout params.
                    withContext(Dispatchers.Main) {
                        val adView = LayoutInflater.from(activity).inflate(bannerAdLayout, null )
                        bannerAds.add(adView)
                    }
                } catch (e: Exception) {
                    Timber.e("Failed to load ad: ${e.message}")
                } finally {
                    loadBannerAd(count + 1)

                }
            }
        }
    }

    companion object {
        var PRELOADED_ADS_SIZE = 4
    }
}
