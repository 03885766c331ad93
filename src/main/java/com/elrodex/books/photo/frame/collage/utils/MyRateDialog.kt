/*
 * Builds two bottom-sheet rating dialogs and returns them without showing them, so the caller
 * decides when to display them; each returns null when given a null host. The first logs an
 * analytics event, plays a looping Lottie emoji that follows the rating bar, and passes the
 * whole-star rating to the caller on the rate button. The second maps its ok, cancel and never
 * buttons to three caller callbacks, while later and close only dismiss. Each handler dismisses
 * only while the dialog is showing and the host is alive, and any exception is just logged.
 */
package com.elrodex.books.photo.frame.collage.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.example.mobileads.firebase.FirebaseEvents
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import com.elrodex.books.photo.frame.collage.databinding.CustomRatingBinding
import com.elrodex.books.photo.frame.collage.databinding.UserChoiseRatingBinding
import java.io.InputStream
import util.setOnSingleClickListener

object MyRateDialog {

    /**
     * Shared object-level state that holds the raw stream opened for the most recent star
     * selection, so it outlives any single dialog.
     */
    var inputStream: InputStream? = null

    fun customRateDialog(
        image: CreatedImage?,
        function: (Int) -> Unit
    ): BottomSheetDialog? {
        val bundle = Bundle()
        // Logged each time the dialog is built, not when it is shown; the safe call skips logging
        // when fbAnalytics is null.
        FirebaseEvents.fbAnalytics?.logEvent("pre_rate_dsply", bundle)
        Log.d("Firebase_Event", "logEvent: " + "pre_rate_dsply")
        if (image != null) {
            // The CreatedImage instance serves as the dialog's context and as the host whose
            // finishing and destroyed state guards each dismissal.
            val dialog = BottomSheetDialog(image)
            dialog.setCancelable(true)
            val binding = CustomRatingBinding.inflate(LayoutInflater.from(image))
            // Plays the emoji animation matching the selected star count
            val callback: (Int) -> Unit = {
                when (it) {
                    // Each star count from 1 to 5 opens its own raw emoji animation, which the
                    // Lottie task below parses asynchronously.
                    1 -> {
                        inputStream = image.resources.openRawResource(R.raw.emoji_one)
                    }

                    2 -> {
                        inputStream = image.resources.openRawResource(R.raw.emoji2)
                    }

                    3 -> {
                        inputStream = image.resources.openRawResource(R.raw.emoji3)
                    }

                    4 -> {
                        inputStream = image.resources.openRawResource(R.raw.emoji4)
                    }

                    5 -> {
                        inputStream = image.resources.openRawResource(R.raw.emoji5)
                    }
                }

                val comp: LottieTask<LottieComposition> =
                    LottieCompositionFactory.fromJsonInputStream(inputStream, null)
                comp.addListener { lottie ->
                    binding.myRateLottie.setComposition(lottie)
                    // The animation restarts from the beginning forever until a new composition
                    // replaces it.
                    binding.myRateLottie.setSpeed(1f)
                    binding.myRateLottie.setRepeatCount(LottieDrawable.INFINITE)
                    binding.myRateLottie.setRepeatMode(LottieDrawable.RESTART)
                    binding.myRateLottie.playAnimation()
                }
            }
            // Fires on every rating change, so each change starts a new parse and swaps the
            // animation.
            binding.dialogRatingRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
                val ratingInt = rating.toInt()
                callback(ratingInt)

            }
            binding.rate.setOnSingleClickListener {
                // Reads the bar at click time instead of relying on the last change callback, and
                // truncates the same way, e.g. 4.5 becomes 4.
                val ratingValue = binding.dialogRatingRatingBar.rating.toInt()
                try {
                    // The callback runs before dismissal, so if it throws, the dialog stays open
                    // and the exception is only logged.
                    function(ratingValue)
                    // Dismissing only while the host is neither finishing nor destroyed avoids
                    // touching a window that is being torn down.
                    if (dialog.isShowing && !image.isFinishing && !image.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            // Close dismisses without calling function, so the rating is never reported.
            binding.btnClose.setOnSingleClickListener {
                try {
                    if (dialog.isShowing && !image.isFinishing && !image.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            dialog.setContentView(binding.root)
            // Returned unshown; the caller must call show().
            return dialog
        }
        return null
    }

    /**
     * The ok button runs function, cancel runs function1 and never runs callBackNeverBe, each
     * before the guarded dismissal.
     */
    fun userChoiceRateDialog(
        activity: Activity?,
        function: () -> Unit,
        function1: () -> Unit,
        callBackNeverBe: () -> Unit
    ): BottomSheetDialog? {
        if (activity != null) {
            val dialog = BottomSheetDialog(activity)
            dialog.setCancelable(true)
            val binding = UserChoiseRatingBinding.inflate(LayoutInflater.from(activity))
            binding.ok.setOnSingleClickListener {
                try {
                    function()
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            binding.cancel.setOnSingleClickListener {
                try {
                    function1()
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            binding.btnClose.setOnSingleClickListener {
                try {
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            // Later runs no caller callback; it only logs its own analytics event and dismisses.
            binding.later.setOnSingleClickListener {
                try {
                    val bundle = Bundle()
                    FirebaseEvents.fbAnalytics?.logEvent("feedback_may_be_later", bundle)
                    Log.d("Firebase_Event", "logEvent: " + "feedback_may_be_later")
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            binding.never.setOnSingleClickListener {
                try {
                    callBackNeverBe()
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "onPause: ")
                }
            }
            dialog.setContentView(binding.root)
            return dialog
        }
        // A null activity yields no dialog, so callers must handle null.
        return null
    }

}
