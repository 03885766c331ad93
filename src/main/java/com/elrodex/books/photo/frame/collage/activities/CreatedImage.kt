/*
 * Shows a finished collage whose file path arrives in the launch intent, plays a fade-in and a
 * fly-to-share animation, and offers share, close and remove-watermark actions. onCreate reads the
 * path, derives a content Uri and starts loading the watermark-free copy's path, then
 * handleListener wires the buttons. Constants.waterMark and Constants.openShareView are shared
 * flags read and cleared here, and they decide whether the remove button is hidden and whether the
 * share chooser opens at once. Removing the watermark needs an active purchase and saves the clean
 * copy to the gallery on a background thread.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.SaveImageLocal
import com.lannoro.premium.collage.maker.utils.getUriOfPath
import com.lannoro.premium.collage.maker.utils.hide as hideCollage
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ActivityCreatedImageBinding
import com.elrodex.books.photo.frame.collage.extensions.getDummyWatermarkImagePath
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.ChooserReceiver

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import util.hide
import util.setOnSingleClickListener
import util.show

@AndroidEntryPoint
class CreatedImage : Hilt_CreatedImage() {
    var imagePath: String? = null
    var imageUri: Uri? = null
    var withOutWaterMarkDummyImagePath:String? = null
    /**
     * Inflated on first access, so setContentView in onCreate is what creates the view tree.
     */
    val binding: ActivityCreatedImageBinding by lazy {
        ActivityCreatedImageBinding.inflate(layoutInflater)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // Incremented once per creation of this screen, including recreation.
        Constants.bpOpenCount++

        intent?.extras?.let {
            imagePath = it.getString("CREATED_IMAGE_KEY")
        }

        // Skips every animation when no path was passed; the activity then shows an empty image
        // view.
        imagePath?.let { path ->
            if (!isDestroyed) {
                Glide.with(this).load(path).override(500, 500).into(binding.imageView)
                // Waits 500 ms so Glide can begin loading, then fades the image from fully
                // transparent to opaque over 800 ms.
                Handler(mainLooper).postDelayed({
                    val animator = ObjectAnimator.ofFloat(binding.imageView, "alpha", 0f, 1f)
                    animator.duration = 800
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}

                        // The second image view is shown only after the fade ends, then animated
                        // 200 ms later once it has been laid out.
                        override fun onAnimationEnd(p0: Animator) {
                            binding.imageViewAnimator.show()
                            val imageView = binding.imageViewAnimator
                            Handler(Looper.getMainLooper()).postDelayed({
                                try {
                                    // Calculate the target position and scale
                                    val toX = (binding.more.x + binding.more.width / 2 - 160).toFloat()
                                    // Centres the copy vertically on the bottom bar; with
                                    // bottomCon.y = 1800, bottomCon.height = 200 and a height of
                                    // 400, toY = 1800 - 200 + 100 = 1700, where both halves use
                                    // integer division.
                                    val toY = (binding.bottomCon.y - imageView.height / 2 + binding.bottomCon.height / 2).toFloat()
                                    // If the view has zero width or height here, the copy
                                    // neither moves nor is hidden.
                                    val scaleX = 100f / imageView.width
                                    // Scaling by 100 divided by the view size shrinks it to about
                                    // 100 px; a 400 px wide view gets scaleX 0.25.
                                    val scaleY = 100f / imageView.height
                                    if (imageView.width > 0 && imageView.height > 0 && !toX.isNaN() && !toY.isNaN()) {
                                        val positionAnimator = ObjectAnimator.ofPropertyValuesHolder(
                                            imageView,
                                            PropertyValuesHolder.ofFloat(View.X, imageView.x, toX),
                                            PropertyValuesHolder.ofFloat(View.Y, imageView.y, toY),
                                            PropertyValuesHolder.ofFloat(View.SCALE_X, imageView.scaleX, scaleX),
                                            PropertyValuesHolder.ofFloat(View.SCALE_Y, imageView.scaleY, scaleY)
                                        )
                                        positionAnimator.duration = 800
                                        positionAnimator.start()

                                        // The listener is attached right after start(), but it
                                        // still receives the end callback because the 800 ms run
                                        // finishes later.
                                        positionAnimator.addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(p0: Animator) {}
                                            override fun onAnimationRepeat(p0: Animator) {}
                                            override fun onAnimationCancel(p0: Animator) {}

                                            // The flying copy is replaced by the static icon once
                                            // it reaches the share button.
                                            override fun onAnimationEnd(p0: Animator) {
                                                imageView.hide()
                                                binding.mIcon.show()
                                            }
                                        })
                                    }
                                } catch (e: Exception) {
                                }
                            }, 200)
                        }

                    })
                    animator.start()

                }, 500)
            }
        }
        // The Uri is what sharing uses; if getUriOfPath returns null, imageUri stays null and
        // every share request is skipped.
        imagePath?.let { path ->
            val returnUri = imagePath?.let { getUriOfPath(this, it) }

            returnUri?.let {
                imageUri = it
            }
        }
        // The field stays null until this block assigns it, and a remove-watermark tap in that
        // window saves nothing.
        lifecycleScope.launch {
            withOutWaterMarkDummyImagePath = getDummyWatermarkImagePath(this@CreatedImage).absolutePath
        }
        // This call must come after imageUri is set, because handleListener may share right away
        // when openShareView is set.
        handleListener()

    }

    private fun handleListener() {
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        // Opens the home screen and finishes this one instead of returning through the back stack.
        binding.closePanel.setOnSingleClickListener {
            Intent(this@CreatedImage, HomeActivity::class.java).also {
                startActivity(it)
                finish()
            }
        }

        // Share is a no-op when no Uri could be derived.
        binding.more.setOnSingleClickListener {
            imageUri?.let { it1 ->
                shareImageOfAll(it1)
            }
        }
        binding.removeWatermark.setOnSingleClickListener {
            if (Premium.hasActivePurchase()) {

                // Decoding and saving run on the IO dispatcher, and only the view updates hop back
                // to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    withOutWaterMarkDummyImagePath?.let {
                    // If the file is missing or cannot be decoded, the bitmap is null and nothing
                    // is saved or changed.
                    val imageFile = BitmapFactory.decodeFile(it)
                    imageFile?.let {

                        // Ensure we are not in the Main thread for saving the image
                        when {
                            // Devices on API 29 and above use one save routine and older ones use
                            // the other.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                SaveImageLocal.saveImageToGallery(
                                    this@CreatedImage,
                                    imageFile,
                                    Constant.MyImageViewType
                                )
                            }

                            else -> {
                                SaveImageLocal.saveImageToGalleryBellow(
                                    this@CreatedImage,
                                    imageFile,
                                    Constant.MyImageViewType
                                )
                            }
                        }
                        // The view is swapped to the clean bitmap and the button disabled, and the
                        // global flag is cleared so later screens also treat the watermark as
                        // removed.
                        withContext(Dispatchers.Main) {
                            binding.imageView.setImageBitmap(imageFile)
                            binding.removeWatermark.isEnabled = false

                            Constants.waterMark = false
                        }
                    }
                    }
                    // Logged whether or not an image was saved.
                    Log.d("TAGSaveBtn", "setupToolbar: 4 ")

                }.apply {
                    // This runs however the job ends, including failure or cancellation, and
                    // possibly off the main thread. The button is hidden only once the watermark
                    // flag has been cleared.
                    invokeOnCompletion {
                        // Completion handlers may run on a background thread, so the view change
                        // is posted to the UI thread.
                        runOnUiThread {
                            if (!Constants.waterMark) {
                                binding.removeWatermark.hideCollage()
                            }
                        }
                    }
                }
            } else {
                // Non-buyers are sent to the purchase offering, tagged with this screen as the
                // source.
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                    .showOffering(this, source = "created-image-remove-watermark")
            }

        }
        // Hides the button on entry when the watermark was already removed earlier in the session.
        if (!Constants.waterMark) {
            binding.removeWatermark.hideCollage()

        }
        // A one-shot request: the chooser opens once on arrival and the flag is reset so
        // recreation does not reopen it.
        if (Constants.openShareView) {
            imageUri?.let { it1 ->
                shareImageOfAll(it1)
            }
            Constants.openShareView = false
        }

        Timber.d("onHappyMoment: Activity=%s", "CreatedImage")
        // Reported on every creation, so each visit to this screen counts as a happy moment and a
        // saved photo.
        Premium.onHappyMoment(this)
        Premium.analytics.sendEvent("photo_saved")
    }

    /**
     * Sends the image Uri through the system chooser, with a callback broadcast to ChooserReceiver
     * when a target is picked.
     */
    fun shareImageOfAll(returnUri: Uri) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, returnUri)
            // The MIME type is always PNG, whatever the file format really is.
            shareIntent.type = "image/png"
            // Leaving for the share target would otherwise look like a fresh app start to the
            // premium helper.
            PremiumHelper.getInstance().ignoreNextAppStart()
            val chooser = Intent.createChooser(shareIntent,
                getString(R.string.share_via))

            // On Android 12 and above a PendingIntent must state its mutability; FLAG_MUTABLE lets
            // the system add the chosen component to the broadcast.
            startActivity(
                Intent.createChooser(
                    chooser,
                    getString(R.string.share_via),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                        this,
                        0,
                        Intent(this, ChooserReceiver::class.java),
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ).intentSender else PendingIntent.getBroadcast(
                        this, 0, Intent(this, ChooserReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    ).intentSender
                )
            )

        } catch (e: Exception) {
            // Any failure to launch the chooser is reported only by this toast.
            Toast.makeText(
                this,
                getString(R.string.not_been_installed),
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    override fun onPause() {
        if (isFinishing || isDestroyed) {
        }
        super.onPause()
    }
}
