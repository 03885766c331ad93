/*
 * Loads a PNG from the app's private "temp" directory into a crop view, lets the user pick a crop
 * ratio and flip or rotate the image, and writes the cropped bitmap back under the same
 * Constant.tempIndex. Reading in onCreate and saving on confirm both build on that index, and the
 * confirm result is an empty Intent, so the edited image is passed on only through that file. Flip
 * and rotate coroutines are chained through rotateJob so that edits apply in click order. Saving
 * runs in saveNextJob, and a new confirm cancels any save still running before it starts another.
 */
package com.elrodex.books.photo.frame.collage.crop_module.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lannoro.premium.collage.maker.utils.Constant
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.crop_module.adapter.CropFramesAdapter
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView
import com.elrodex.books.photo.frame.collage.crop_module.utills.util.Utils
import com.elrodex.books.photo.frame.collage.databinding.ActivityCroppingBinding
import com.elrodex.books.photo.frame.collage.extensions.changeIconTint
import com.elrodex.books.photo.frame.collage.extensions.changeTextTint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.saveTempBitmap
import util.setOnSingleClickListener

class Cropping : AppCompatActivity() {
    private val binding: ActivityCroppingBinding by lazy { ActivityCroppingBinding.inflate(layoutInflater) }

    /**
     * Holds the three tool icons, and flipViewTv holds their labels. Each tool click passes these
     * lists to changeIconTint and changeTextTint together with the id of the tapped view.
     */
    private val flipViewImg = ArrayList<ImageView>()
    private val flipViewTv = ArrayList<TextView>()
    /**
     * Holds the most recent flip or rotate coroutine, which the next edit joins before it reads
     * the image.
     */
    private var rotateJob: Job? = null
    private var saveNextJob: Job? = null
    private var cropFramesAdapter: CropFramesAdapter? = null
    /**
     * Holds the elapsedRealtime of the last accepted confirm click and backs the 500 ms guard in
     * the ivCheck handler.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        flipViewImg.add(binding.rotateImage)
        flipViewImg.add(binding.flipHorizontalImage)
        flipViewImg.add(binding.flipVerticalImage)

        flipViewTv.add(binding.rotateTv)
        flipViewTv.add(binding.flipVerticalTv)
        flipViewTv.add(binding.flipHorizontalTv)
        // Queued with post, so this block runs on a later main-thread pass after the view has been
        // attached.
        binding.cropImageView.post {

            val directory: File = this.getDir("temp", MODE_PRIVATE)
            // The index picks the file name: for example, tempIndex 2 gives temp_bitmap2.png in
            // the directory that getDir creates if needed.
            val path =
                File(directory, "temp_bitmap${Constant.tempIndex}.png").absolutePath

            val isExist = File(path).exists()

            // If the file is missing, the activity finishes without a result. The crop mode below
            // is still set, because the block carries on past finish.
            if (isExist) {
                // Keep the confirm button disabled until the image has loaded
                binding.ivCheck.isEnabled = false
                if (!isFinishing && !isDestroyed) {
                    try {
                        val imageView = binding.cropImageView
                        val imageLoader = Coil.imageLoader(imageView.context)
                        // allowHardware(false) keeps the bitmap in software memory, so its pixels
                        // stay readable for flipping, rotating and cropping. size(700, 700) limits
                        // the decode to about that size.
                        val request = ImageRequest.Builder(imageView.context)
                            .data(path)
                            .target(imageView)
                            .allowHardware(false)
                            .size(700, 700)
                            .listener(object : ImageRequest.Listener {
                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    binding.ivCheck.isEnabled = true
                                }
                            })
                            .build()
                        // The load runs asynchronously. Only onSuccess re-enables the confirm
                        // button, so after a failed load or a caught exception it stays disabled.
                        imageLoader.enqueue(request)
                    } catch (_: Exception) {
                    }
                }
            } else {
                finish()
            }

            binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
        }
        cropFramesAdapter = CropFramesAdapter(this, object : CropFramesAdapter.CropFrameListener {
            override fun onItemClick(position: Int) {
                // Positions map to width:height ratios, so position 2 gives a 4:5 portrait frame
                // and position 5 gives 4:3. Any position above 6 leaves the crop mode unchanged.
                when (position) {
                    0 -> binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
                    1 -> binding.cropImageView.setCustomRatio(1, 1)
                    2 -> binding.cropImageView.setCustomRatio(4, 5)
                    3 -> binding.cropImageView.setCustomRatio(5, 4)
                    4 -> binding.cropImageView.setCustomRatio(3, 4)
                    5 -> binding.cropImageView.setCustomRatio(4, 3)
                    6 -> binding.cropImageView.setCustomRatio(3, 2)
                    else -> javaClass
                }
            }

        })
        binding.rvCrop.apply {

            // Shows the ratio frames as a single horizontal row. setHasFixedSize lets the list
            // skip re-measuring itself when its items change.
            layoutManager = LinearLayoutManager(this@Cropping, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = cropFramesAdapter

        }

        binding.flipHorizontalL.setOnSingleClickListener {
            changeIconTint(this, R.id.flipHorizontalImage, flipViewImg)
            changeTextTint(this, R.id.flipHorizontalTv, flipViewTv)

            // Both flips share rotateJob. A new flip waits for one still pending and reads the
            // image on the main thread, so each flip applies on top of the previous one.
            val previousJob = rotateJob
            rotateJob = lifecycleScope.launch {
                previousJob?.join()
                val utils = Utils()
                val source = binding.cropImageView.getImageBitmap()
                // 0 selects the horizontal flip
                val bitmap = withContext(Dispatchers.IO) { utils.flip(source, 0) }

                // A null flip result leaves the current image in place.
                if (bitmap != null) {
                    binding.cropImageView.setImageBitmap(bitmap)
                }
            }

        }
        binding.flipVerticalL.setOnSingleClickListener {
            changeIconTint(this, R.id.flipVerticalImage, flipViewImg)
            changeTextTint(this, R.id.flipVerticalTv, flipViewTv)

            val previousJob = rotateJob
            rotateJob = lifecycleScope.launch {
                previousJob?.join()
                val utils = Utils()
                val source = binding.cropImageView.getImageBitmap()
                // 1 selects the vertical flip
                val bitmap = withContext(Dispatchers.IO) { utils.flip(source, 1) }

                if (bitmap != null) {
                    binding.cropImageView.setImageBitmap(bitmap)
                }
            }
        }
        binding.rotateL.setOnSingleClickListener {
            changeIconTint(this, R.id.rotateImage, flipViewImg)
            changeTextTint(this, R.id.rotateTv, flipViewTv)
            val previousJob = rotateJob
            // This coroutine runs on the main thread and turns the image 90 degrees on each tap,
            // so four taps bring it back to its starting orientation.
            rotateJob = lifecycleScope.launch {
                previousJob?.join()
                binding.cropImageView.setImageBitmap(
                    rotateBitmap(
                        binding.cropImageView.getImageBitmap(),
                        90.0f
                    )
                )
            }
        }
        binding.ivCheck.setOnSingleClickListener {
            val elapsed = SystemClock.elapsedRealtime()
            // This is a second guard on top of the single-click listener. With an accepted click
            // at 1000 ms, a click at 1300 ms gives 300, which is under 500, so it is ignored.
            if (elapsed - lastClickTime < 500) {
                return@setOnSingleClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            binding.ivCheck.isEnabled = false
            if (!isFinishing && !isDestroyed) {
                try {
                    // Only one save may run at a time, so any earlier save job is cancelled before
                    // the new one starts.
                    saveNextJob?.cancel()
                    saveNextJob = lifecycleScope.launch(Dispatchers.IO) {
                        // Save the cropped bitmap, then return the result on the main thread
                        val croppedBitmap = binding.cropImageView.getCroppedBitmap()
                        // When no crop is available, the button is re-enabled and the activity
                        // stays open so the user can try again.
                        if (croppedBitmap != null) {
                            this@Cropping.saveTempBitmap(
                                croppedBitmap,
                                Constant.tempIndex
                            )
                            withContext(Dispatchers.Main) {
                                binding.ivCheck.isEnabled = true
                                // The empty Intent carries no data; the cropped image is written
                                // under the same tempIndex that was read at startup.
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.ivCheck.isEnabled = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Jordan", "CropingException :${e.message}")
                }
            }
        }
        // Finishes without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED.
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * Rotates the whole bitmap through a Matrix with filtering on. A 90-degree turn swaps the
     * sides, so 800x600 becomes 600x800. If createBitmap throws, the source is returned unchanged.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap? {
        return try {
            val matrix = Matrix()
            matrix.postRotate(angle)
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        } catch (_: Exception) {
            source
        }
    }

}
