/*
 * Shows an upgrade screen that prices the first in-app product, runs an image slider, opens the
 * terms and privacy views, and starts a Play Billing purchase. Prices and the purchase check both
 * read the product lists cached in Constants, and the purchase itself goes through the billing
 * client held by AppController. The slider starts with one bundled image and appends remote slides
 * each time the view model's LiveData emits. The close button and system back share one callback,
 * which logs an analytics event chosen by intent flags and then closes the terms overlay or
 * finishes the screen.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app_controller.AppController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.example.inapp.helpers.Constants
import com.example.mobileads.firebase.FirebaseEvents
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAppOpen
import com.example.mobileads.helper.showToast
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.SliderAdapterExample
import com.elrodex.books.photo.frame.collage.databinding.ActivityGoPremiumBinding
import com.elrodex.books.photo.frame.collage.di.RequestBodyProvider
import com.elrodex.books.photo.frame.collage.extensions.onlineEvents
import com.example.mobileads.crosspromo.helper.openUrl
import com.elrodex.books.photo.frame.collage.models.SlideModel
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import okhttp3.MultipartBody
import util.setOnSingleClickListener
import javax.inject.Inject

class GoPremiumActivity : Hilt_GoPremiumActivity() {
    /**
     * Lazy, so the first read in onCreate inflates the layout, which happens after layoutInflater
     * is available.
     */
    val binding:ActivityGoPremiumBinding by lazy {
        ActivityGoPremiumBinding.inflate(layoutInflater)
    }

    private val dataViewModel: DataViewModel by viewModels()

    var sliderAdapterExample: SliderAdapterExample? = null

    @Inject
    @JvmField
    var bodyProvider: RequestBodyProvider? = null

    /**
     * Null when the intent has no extras, otherwise the flag's value, with false when the key is
     * absent; the back callback tells these cases apart.
     */
    private var navigation: Boolean? = null
    private var openPurchaseView: Boolean? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        navigation = intent?.extras?.getBoolean("premiumNavigationKey")
        openPurchaseView = intent?.extras?.getBoolean("premiumOpenPurchaseView")

        // Converts micros to a Double, so 4990000 micros gives 4.99 paired with the currency code;
        // this stays null if no cached product matches the first SKU or it has no one-time offer.
        val productPrice = Constants.IN_APP_PRODUCT_DETAILS
            .filter { it.productId == Constants.SKU_LIST_IN_APP[0] }
            .firstOrNull()
            ?.oneTimePurchaseOfferDetails?.run {
                priceAmountMicros / 1E6 to priceCurrencyCode
            }
        if (productPrice != null) {
            // Scales the store price by 120/100, so 4.99 becomes 5.988; the store price goes in
            // originalPrice and the scaled value in salePrice, both printed unrounded.
            val priceAmount = productPrice.first / 100 * 120
            binding.originalPrice.text = "${productPrice.second} ${productPrice.first}"
            binding.salePrice.text = "${productPrice.second} $priceAmount"
            binding.originalPrice.show()
            binding.salePrice.show()
        } else {
            // INVISIBLE rather than GONE keeps the price rows' space in the layout when no product
            // details are cached yet.
            binding.salePrice.visibility = View.INVISIBLE
            binding.originalPrice.visibility = View.INVISIBLE
        }


        // Kept by the observer below, so remote slides are added after this bundled first slide.
        var sliderPagerList = ArrayList<SlideModel>()
        sliderAdapterExample = SliderAdapterExample(this)
        binding.imageSliderPremium.setSliderAdapter(sliderAdapterExample!!)
        binding.imageSliderPremium.setIndicatorAnimation(IndicatorAnimationType.THIN_WORM)
        binding.imageSliderPremium.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imageSliderPremium.startAutoCycle()
        // 2: cycle back and forth
        binding.imageSliderPremium.setAutoCycleDirection(2)
        binding.imageSliderPremium.setInfiniteAdapterEnabled(true)
        sliderPagerList.add(
            SlideModel(sliderImage = R.drawable.s1)
        )
        sliderAdapterExample?.updateData(sliderPagerList)
        if(bodyProvider!=null){
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name","pro")
                .build()
            val sliderAPI= dataViewModel.effectHeadersRepository.sliderAPI
            try {
                val responseModels = sliderAPI.value
                if (responseModels != null && responseModels.isNotEmpty()) {
                    Log.e("EffectHeaderRepository,","ReturningPreFetchedList")
                }
            } catch (ignored: Exception) {

            }
            // Bound to this activity's lifecycle, so the observer stops when the screen is
            // destroyed. Each emission appends every item to the same list without clearing it, so
            // a second emission adds its items again after the earlier ones.
            sliderAPI.observe(this) { result ->
                if (result != null) {
                    for(item in result){
                        sliderPagerList.add(item)
                    }
                    sliderAdapterExample?.updateData(sliderPagerList)
                }
            }
        }

        binding.txtPrivacyPolicy.setOnSingleClickListener {
            val url =
                "http://studio.example/privacy-policy.html"
            openUrl(this, Uri.parse(url))
        }
        binding.txtTermOfUse.setOnSingleClickListener {
            binding.myTerm.mainView.show()
        }
        binding.myTerm.ivBack.setOnSingleClickListener {
            binding.myTerm.mainView.hide()
        }
        binding.btnPurchase.setOnSingleClickListener {
            // When the user is already pro, only a toast is shown and billing is never touched; a
            // null billing object makes the click do nothing.
            if (!Constants.isProVersion()) {
                val billing = (application as AppController).billing
                if (billing != null) {
                    val itemSKU = Constants.SKU_LIST_IN_APP[0]
                    val productDetails = Constants.IN_APP_PRODUCT_DETAILS
                        .filter { it.productId == itemSKU }
                        .firstOrNull()
                    if (productDetails != null) {
                        val isPurchased = Constants.IN_APP_PURCHASED_PRODUCT_DETAILS
                            .any { it.products.contains(itemSKU) }
                        // The "Already Purchased" toast needs the SKU in both the purchased list
                        // and the purchase-history list; if either list lacks it, the billing flow
                        // is launched again.
                        if (isPurchased && Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS
                                .any { it.products.contains(itemSKU) }
                        ) {
                            Toast.makeText(billing.context, "Already Purchased!", Toast.LENGTH_SHORT).show()
                        } else {
                            val offerDetails = productDetails.subscriptionOfferDetails
                            // An offer token is set only for an "inapp" product that also carries
                            // subscription offers, using the first offer; any other product is
                            // sent with its details alone.
                            val productDetailsParamsList =
                                if (offerDetails != null && offerDetails.isNotEmpty() && productDetails.productType == "inapp") {
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerDetails[0].offerToken)
                                            .build()
                                    )
                                } else {
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .build()
                                    )
                                }
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()
                            val billingResult =
                                billing.billingClient.launchBillingFlow(this, billingFlowParams)
                            // Checks only whether the purchase screen launched. The purchase
                            // outcome is not handled here.
                            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(billing.context, "Billing Launch Failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(billing.context, "SKU not valid", Toast.LENGTH_SHORT).show()
                    }
                }
            } else showToast("Already Pro!")
        }
        binding.btnClose.setOnSingleClickListener {
            // Routes the close button through the same path as system back, so it logs the same
            // events and closes an open terms overlay before finishing.
            onBackPressedCallback.handleOnBackPressed()
        }
        this.onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Created when the activity is constructed, which is before onCreate registers it. Passing
     * true keeps it enabled, so it handles every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The home cancel event needs the navigation extra to be true. The other event needs
            // extras present without a true purchase-view flag. With no extras at all, neither
            // event is logged.
            if(navigation==true) {
                FirebaseEvents.fbAnalytics?.logEvent("home_pro_cancl", Bundle())
                Log.d("Firebase_Event", "logEvent: home_pro_cancl")
            } else if(openPurchaseView == false) {
                FirebaseEvents.fbAnalytics?.logEvent("pro_screen_cancl", Bundle())
                Log.d("Firebase_Event", "logEvent: pro_screen_cancl")
            }
            // Back first closes the terms overlay if it is showing, and only a later press
            // finishes the activity.
            if (binding.myTerm.mainView.isVisible) binding.myTerm.mainView.hide()
            else {
                finish()
            }
        }
    }

    private fun checkAdd() {
        showAppOpen(this, 0L) { onlineEvents("appopen_show_resume") }
    }
}
