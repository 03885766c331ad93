/*
 * Plays cross-promotion image animations inside an ImageView and opens the promoted link when the
 * view is tapped. Both animation setup functions build an ExtendedAnimationDrawable from a
 * CrossPromoItem list. They keep the latest frame's link and analytics fields in local variables
 * shared by its callbacks. Each frame change logs an analytics event. Once the animation starts,
 * the drawable is put on the view with a click listener that logs a CTR event and opens the link.
 * showNativeCrossPromo builds the ImageView and swaps it in for the shimmer placeholder when setup
 * completes.
 */
package com.example.mobileads.crosspromo.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.firebase.FirebaseEvents
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Starts an ACTION_VIEW intent for the URI and prints any exception instead of rethrowing it, so a
 * tap with no app able to open the link does not crash.
 */
fun openUrl(activity: Activity, uri: Uri){
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: TransactionTooLargeException) {
        e.printStackTrace()
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

fun Activity.setAnimation(imageView: ImageView, placement: String, list: List<CrossPromoItem>, onInitializationCompleted: (() -> Unit)?){
    // These start empty, so a click before the first frame change does nothing because the link is
    // blank.
    var currentLink: String = ""
    var currentAdType: String = ""
    var currentAppName: String = ""
    var currentAdAppName: String = ""
    // Event names join app name, placement and ad type, for example "foo", "home" and "gif" give
    // "foo_home_gif".
    ExtendedAnimationDrawable(
        activity = this,
        list = list,
        onFrameChanged = { index, link, adType, appName, adAppName ->
            currentLink = link
            currentAdType = adType
            currentAppName = appName
            currentAdAppName = adAppName
            val eventName = "${adAppName}_${placement}_${adType}"
            val bundle = Bundle()
            FirebaseEvents.fbAnalytics?.logEvent(eventName, bundle)
            Log.d("Firebase_Event", "logEvent: $eventName")
        },
        onAnimationStarted = { drawable ->
            imageView.post {
                // The view work is posted to the UI thread, so onInitializationCompleted below can
                // run before the drawable is set.
                imageView.setImageDrawable(drawable)
                drawable.start()

                imageView.setOnClickListener {
                    if (currentLink.isNotBlank()) {
                        val eventName = "${currentAdAppName}_${placement}_${currentAdType}"
                        val bundle = Bundle()
                        // The click event uses the same name as the frame event and differs only
                        // by this bundle entry; the "_ctr" suffix appears only in the log text.
                        bundle.putString("CTR", "CTR")
                        FirebaseEvents.fbAnalytics?.logEvent(eventName, bundle)
                        Log.d("Firebase_Event", "logEvent: ${eventName}_ctr ${"${eventName}_ctr".length}")
                        openUrl(this@setAnimation, Uri.parse(currentLink))
                    }
                }
            }
            onInitializationCompleted?.invoke()
        }
    )
}

/**
 * Returns the drawable and also hands it to onInitializationCompleted, so callers can control it.
 */
fun FragmentActivity.setInterstitialCrossAnimation(imageView: ImageView, list: List<CrossPromoItem>, onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)?, onAdViewClicked: (() -> Unit)?): ExtendedAnimationDrawable {
    var currentLink: String = ""
    var currentAdType: String = ""
    var currentAppName: String = ""
    var currentAdAppName: String = ""
    val currentPlacement: String = "interstitial"
    // Holds the index of the frame shown last, so a click can reread that item's link from the
    // list.
    var index: Int = 0

    return ExtendedAnimationDrawable(
        activity = this,
        list = list,
        onFrameChanged = { mIndex, link, adType, appName, adAppName ->
            index = mIndex
            currentLink = link
            currentAdType = adType
            currentAppName = appName
            currentAdAppName = adAppName
            val eventName = "${adAppName}_${currentPlacement}_${adType}"
            val bundle = Bundle()
            FirebaseEvents.fbAnalytics?.logEvent(eventName, bundle)
            Log.d("Firebase_Event", "logEvent: $eventName")
            Log.d("CROSS", "${adAppName}_${currentPlacement}_${adType}_${adAppName}")
        },
        onAnimationStarted = { drawable ->
            imageView.post {
                imageView.setImageDrawable(drawable)
                drawable.start()

                imageView.setOnClickListener {
                    try {
                        onAdViewClicked?.invoke()
                        // A null link becomes blank, so nothing opens. If the index is out of
                        // range or onAdViewClicked throws, the link captured at the last frame
                        // change is kept.
                        currentLink = list[index].link ?: ""
                    } catch (e: Exception){
                        // keep the link captured at the last frame change
                    }
                    if (currentLink.isNotBlank()) {
                        val eventName = "${currentAdAppName}_${currentPlacement}_${currentAdType}"
                        val bundle = Bundle()
                        bundle.putString("CTR", "CTR")
                        FirebaseEvents.fbAnalytics?.logEvent(eventName, bundle)
                        Log.d("Firebase_Event", "logEvent: ${eventName}_ctr ${"${eventName}_ctr".length}")
                        openUrl(this@setInterstitialCrossAnimation, Uri.parse(currentLink))
                    }
                }
            }
            onInitializationCompleted?.invoke(drawable)
        }

    )
}

fun showNativeCrossPromo(activity: Activity, shimmerFrameLayout: ShimmerFrameLayout, frameLayout: FrameLayout, placement: String, list: List<CrossPromoItem>) {
    val density = activity.resources.displayMetrics.densityDpi
    val imageView = ImageView(activity)
    // Height is 60% of screen width; a 1080 px wide screen gives 648 px. FIT_XY stretches each
    // frame to fill it.
    imageView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        (activity.resources.displayMetrics.widthPixels * 0.6).toInt()
    )
    imageView.scaleType = ImageView.ScaleType.FIT_XY

    activity.setAnimation(imageView, placement, list) {
        frameLayout.removeAllViews()

        // A view that already has a parent makes addView throw, so it is detached first.
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView)
        }
        frameLayout.addView(imageView)
        // The promo container replaces the shimmer placeholder only after the animation has been
        // set up.
        show(frameLayout)
        hide(shimmerFrameLayout)
    }
}
