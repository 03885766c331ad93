// Stand-in for the ads manager's missing helper functions (com.example.mobileads.helper); the bodies hand on to
// the in-tree scripts held by AdmobApplicationClass.
package com.example.mobileads.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun Context.showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun showAppOpen(activity: Activity, delay: Long, action: () -> Unit) =
    AdmobApplicationClass.appOpen.showAppOpenAd(activity, delay, action)

fun showNative(
    activity: Activity, container: ConstraintLayout, frame: FrameLayout, shimmer: ShimmerFrameLayout,
    onLoaded: () -> Unit, onFailed: () -> Unit
) = AdmobApplicationClass.nativeDiscard.loadNative(activity, container, frame, shimmer, onLoaded, onFailed)

private fun stopWaiting(script: Any?) {
    when (script) {
        is com.example.mobileads.adsmanager.scripts.Interstitial -> script.run { userWaitingJob?.cancel(); loadingDialog }
        is com.example.mobileads.adsmanager.scripts.InterstitialFrames -> script.run { userWaitingJob?.cancel(); loadingDialog }
        is com.example.mobileads.adsmanager.scripts.RewardedInterstitial -> script.run { userWaitingJob?.cancel(); loadingDialog }
        else -> null
    }?.let { if (it.isShowing) it.dismiss() }
}

fun onPauseInterstitial(activity: Activity?) = stopWaiting(AdmobApplicationClass.interstitial)

fun onPauseInterstitialFrames(activity: Activity?) = stopWaiting(AdmobApplicationClass.interstitialFrames)

fun onPauseRewardedInterstitial() = stopWaiting(AdmobApplicationClass.rewardedInterstitial)

/** No IronSource SDK is in the app: nothing to resume. */
fun onResumeIronSource(activity: Activity) {}

fun Activity.createLoadingDialog(msg: String): Dialog = Dialog(this).apply {
    setCancelable(false)
    setContentView(LinearLayout(context).apply {
        setPadding(48, 48, 48, 48)
        addView(ProgressBar(context))
        addView(TextView(context).apply { text = msg; setPadding(32, 0, 0, 0) })
    })
}

@JvmName("createLoadingDialogFor")
fun createLoadingDialog(activity: Activity, msg: String): Dialog = activity.createLoadingDialog(msg)
