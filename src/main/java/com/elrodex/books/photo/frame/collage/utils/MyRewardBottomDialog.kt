/*
 * Builds Material bottom-sheet dialogs for a rewarded-ad prompt, a watermark variant of it, and an
 * empty-shop notice. Each reward builder inflates its layout, looks up views through requireView,
 * starts a five-second CountDownTimer held in the shared countDownTimer field and wires
 * single-click handlers. The dialog is returned without being shown. When the timer finishes or
 * the ad button is tapped, the callback's play method runs and the dialog is dismissed. The close
 * and premium buttons, and onCancelTimer, cancel whichever timer the field currently holds, so
 * only the most recently started countdown can be stopped through it.
 */
package com.elrodex.books.photo.frame.collage.utils

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.onlineEvents
import com.elrodex.books.photo.frame.collage.interfaces.MyRewardViewCallback
import com.elrodex.books.photo.frame.collage.interfaces.MyRewardViewCallbackWatermark
import util.setOnSingleClickListener
import util.showGlideFilter

object MyRewardBottomDialog {

    /**
     * Shared by both reward builders and onCancelTimer; it stays null until a reward builder first
     * runs, and each build replaces it with a fresh timer.
     */
    var countDownTimer: CountDownTimer? = null

    // Looks up a child view of the inflated layout and fails like a generated view binding when it is absent.
    private fun <T : View> requireView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * The countdown starts here, when the dialog is built rather than when it is shown, so the
     * caller should show the returned dialog right away. A null filePath leaves selectedFrame with
     * whatever the layout gives it, and btnText becomes the title.
     */
    fun initializeView(
        activity: Activity,
        filePath: String?,
        btnText: String,
        myRewardViewCallback: MyRewardViewCallback
    ): BottomSheetDialog {
        val layoutInflater = LayoutInflater.from(activity)
        // No parent is given at inflation; the dialog supplies the container when setContentView
        // runs at the end.
        val layout: ConstraintLayout =
            layoutInflater.inflate(R.layout.my_reward_bottom_view, null, false)
                    as ConstraintLayout
        val dialog = BottomSheetDialog(activity)
        dialog.setCancelable(true)

        // Every lookup below throws if the layout lacks that id, even for views this method never
        // uses, so the layout must keep all of them.
        val adPlay = requireView<LinearLayout>(layout, R.id.adPlay)
        val bottomButtons = requireView<LinearLayout>(layout, R.id.bottomButtons)

        val btnClose = requireView<MaterialCardView>(layout, R.id.btnClose)

        val firstView = requireView<ConstraintLayout>(layout, R.id.firstView)
        val proPlay = requireView<LinearLayout>(layout, R.id.proPlay)

        val rewardMessage = requireView<TextView>(layout, R.id.rewardMessage)
        val rewardTitle = requireView<TextView>(layout, R.id.rewardTitle)

        val tv = requireView<TextView>(layout, R.id.secondTV)
        val selectedFrame = requireView<ImageFilterView>(layout, R.id.selectedFrame)

        val view1 = requireView<View>(layout, R.id.view)
        if (filePath != null) {
            selectedFrame.showGlideFilter(filePath)
        }
        rewardTitle.text = btnText
        // The countdown runs for 5000 ms with a tick every 1000 ms. The label uses integer
        // division, so 3990 ms remaining shows "Ad starting in 3 Sec".
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = "Ad starting in ${millisUntilFinished / 1000} Sec"
            }

            override fun onFinish() {

                // The callback fires before the liveness check, so the ad is requested even when
                // the activity is already finishing and the dismiss is skipped.
                myRewardViewCallback.playVideo()
                try {
                    // Dismissing a dialog whose activity is finishing or destroyed can throw, so
                    // the call is guarded and any exception is only logged.
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                    Log.d(
                        "TAG",
                        "onPause: "
                    )
                }
            }
        }.start()

        // Closing logs the "rewarded_view" event, tells the callback the reward was declined and
        // cancels the timer, so onFinish cannot start the ad afterwards.
        btnClose.setOnSingleClickListener {
            onlineEvents(activity, "rewarded_view")
            myRewardViewCallback.dismissReward()
            countDownTimer?.cancel()
            try {
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                Log.d("TAG", "onPause: ")
            }
        }
        // The timer is cancelled after playVideo so that onFinish does not call playVideo a second
        // time.
        adPlay.setOnSingleClickListener {
            myRewardViewCallback.playVideo()
            countDownTimer?.cancel()
            try {
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                Log.d("TAG", "onPause: ")
            }
        }
        // Dismissing and opening the premium screen happen only while the dialog is showing and
        // the activity is alive. A non-FragmentActivity causes a ClassCastException, which the
        // catch logs. No callback method runs on this path.
        proPlay.setOnSingleClickListener {
            try {
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                    (activity as FragmentActivity).goToPremiumActivity(activity = true)
                }
            } catch (e: Exception) {
                Log.d(
                    "TAG",
                    "onPause: "
                )
            }
            // The timer is cancelled whether or not the navigation happened, so the ad never
            // starts after this button is tapped.
            countDownTimer?.cancel()
        }
        dialog.setContentView(layout)

        return dialog
    }

    /**
     * A null activity yields null with no event logged. Otherwise the "watermark_rewarded_view"
     * event is logged at build time, before anything is shown. This variant shows no image, sets
     * no title, and its close button does not notify the callback.
     */
    fun initializeViewWaterMark(
        activity: Activity?,
        myRewardViewCallback: MyRewardViewCallbackWatermark
    ): BottomSheetDialog? {

        return if (activity != null) {
            onlineEvents(activity, "watermark".plus("_rewarded_view"))
            val layoutInflater = LayoutInflater.from(activity)
            val layout: ConstraintLayout =
                layoutInflater.inflate(R.layout.my_reward_bottom_view_watermark, null, false)
                        as ConstraintLayout
            val dialog = BottomSheetDialog(activity)
            dialog.setCancelable(true)

            val adPlay = requireView<LinearLayout>(layout, R.id.adPlay)
            val bottomButtons = requireView<LinearLayout>(layout, R.id.bottomButtons)
            val btnClose = requireView<MaterialCardView>(layout, R.id.btnClose)

            val firstView = requireView<ConstraintLayout>(layout, R.id.firstView)
            val imageView = requireView<ImageView>(layout, R.id.icon)
            val proPlay = requireView<LinearLayout>(layout, R.id.proPlay)

            val rewardMessage = requireView<TextView>(layout, R.id.rewardMessage)
            val tv = requireView<TextView>(layout, R.id.secondTV)
            val t = requireView<TextView>(layout, R.id.tv)

            val view1 = requireView<View>(layout, R.id.view)
            countDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tv.text = "Ad starting in ${millisUntilFinished / 1000} Sec"

                }

                override fun onFinish() {

                    // Logs the runtime class name of the dialog when the countdown ends.
                    Log.d("BottomSheetDialog", "onFinish:  : ${dialog.let { it::class.java.canonicalName }}")

                    myRewardViewCallback.playVideoWatermark()
                    try {
                        // The dialog is a non-null local, so this block always runs; the liveness
                        // guard inside decides whether it is dismissed.
                        dialog?.let {
                            if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                                dialog.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        Log.d(
                            "TAG",
                            "onPause: "
                        )
                    }
                }
            }.start()

            // Close only logs the "watermark_rewarded_view_crs" event, dismisses the dialog and
            // cancels the timer; playVideoWatermark is never reached on this path.
            btnClose.setOnSingleClickListener {
                onlineEvents(activity, "watermark".plus("_rewarded_view_crs"))
                try {
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "onPause: ")
                }
                countDownTimer?.cancel()
            }
            // The ad starts at once and the timer is cancelled afterwards, so onFinish cannot
            // start it again.
            adPlay.setOnSingleClickListener {
                myRewardViewCallback.playVideoWatermark()
                try {
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "onPause: ")
                }
                countDownTimer?.cancel()
            }
            proPlay.setOnSingleClickListener {
                try {
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                        (activity as FragmentActivity).goToPremiumActivity(activity = true)
                    }
                } catch (e: Exception) {
                    Log.d(
                        "TAG",
                        "onPause: "
                    )
                }
                countDownTimer?.cancel()
            }

            dialog.setContentView(layout)

            dialog
        } else {
            null
        }
    }

    /**
     * Cancels the stored timer even when dialog is null. The passed dialog does not have to be the
     * one that started that timer. It is dismissed only when it is non-null, showing and its
     * activity is alive, and any exception is logged.
     */
    fun onCancelTimer(dialog: BottomSheetDialog?, activity: Activity) {
        Log.d("BottomSheetDialog", "onCancelTimer:  : ${dialog?.let { it::class.java.canonicalName }}")
        countDownTimer?.cancel()
        try {
            if (dialog != null && !activity.isDestroyed && !activity.isFinishing && dialog.isShowing==true) {
                dialog.dismiss()
            }
        } catch (
            e: Exception
        ) {
            Log.d(
                "TAG",
                "onPause: "
            )
        }
    }


    /**
     * Builds a plain sheet from empty_shop with no timer and no callback. A null activity returns
     * null. Both the close icon and the home row just dismiss the dialog, and the two text views
     * are looked up only so that their absence fails fast.
     */
    fun shopDialog(activity: HomeActivity?): BottomSheetDialog? {

        return if (activity != null) {
            val layoutInflater = LayoutInflater.from(activity)
            val layout: ConstraintLayout =
                layoutInflater.inflate(R.layout.empty_shop, null, false)
                        as ConstraintLayout
            val dialog = BottomSheetDialog(activity)
            dialog.setCancelable(true)

            val btnClose = requireView<ShapeableImageView>(layout, R.id.btnClose)
            val tv = requireView<LinearLayout>(layout, R.id.home)
            val rewardMessage = requireView<TextView>(layout, R.id.rewardMessage)
            val rewardTitle = requireView<TextView>(layout, R.id.rewardTitle)

            btnClose.setOnSingleClickListener {
                dialog.dismiss()
            }
            tv.setOnSingleClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(layout)

            dialog
        } else {
            null
        }
    }


}
