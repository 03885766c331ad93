/*
 * Runs a step-by-step cropping screen for a list of photos passed in under "SELECTED_FILES",
 * showing one photo at a time in a CropImageView. The user picks a crop ratio or flips the image,
 * and each Next tap crops the current photo, saves it as a temp file and loads the next one. A row
 * of circles tracks which photo is showing. After the last photo, the saved paths go back to the
 * caller as the activity result. Skip returns the original list with no crops. The nextImage index
 * and the two growing lists are shared state, advanced together in order on each Next tap.
 */
package com.elrodex.books.photo.frame.collage.crop_module.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannoro.premium.collage.maker.utils.Constant
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.crop_module.adapter.CropCircularShapeAdapter
import com.elrodex.books.photo.frame.collage.crop_module.adapter.CropFramesAdapter
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView
import com.elrodex.books.photo.frame.collage.crop_module.utills.util.Utils
import com.elrodex.books.photo.frame.collage.databinding.ActivityCollageCroppingBinding
import com.elrodex.books.photo.frame.collage.extensions.changeIconTint
import com.elrodex.books.photo.frame.collage.extensions.changeTextTint
import com.elrodex.books.photo.frame.collage.models.ImageModel
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollageCropping : AppCompatActivity(), View.OnClickListener {

    val binding by lazy { ActivityCollageCroppingBinding.inflate(layoutInflater) }
    /**
     * Icon and label views of the two flip buttons, handed to the tint helpers on each flip tap.
     */
    private val flipViewImg: ArrayList<ImageView> = ArrayList()
    private val flipViewTv: ArrayList<TextView> = ArrayList()
    /**
     * Input photos in display order; nextImage indexes into this list.
     */
    private var selectedPhotos: ArrayList<ImageModel>? = null
    /**
     * Cropped bitmaps, one appended per Next tap. When its size equals selectedPhotos' size, the
     * last photo has been cropped.
     */
    private var croppedPhotos: ArrayList<Bitmap>? = null
    /**
     * Paths of the saved crops returned to the caller; a photo whose save fails adds no entry.
     */
    private var croppedPhotosFinal: ArrayList<ImageModel>? = null
    private var nextImage = 0
    private var cropCircularShapeAdapter: CropCircularShapeAdapter? = null
    private var cropFramesAdapter: CropFramesAdapter? = null


    /**
     * Decodes the file twice: first reading only the bounds, then decoding pixels downscaled by a
     * power of two so both sides stay at least about 1000 px.
     */
    private fun decodeSampledBitmapFromResource(
        imagePath: String,
    ): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // With inJustDecodeBounds set, this fills outWidth/outHeight without allocating pixels.
        BitmapFactory.decodeFile(imagePath, options)

        // Calculate inSampleSize
        options.apply {
            val reqWidth = 1000
            val reqHeight = 1000
            // Raw height and width of image
            val (height: Int, width: Int) = options.run { outHeight to outWidth }
            var inSampleSize = 1

            // Images with neither side over 1000 keep inSampleSize 1. For example, 1200 wide by
            // 800 high enters the loop, but 800/2 = 400 < 1000, so it stays 1.
            if (height > reqHeight || width > reqWidth) {

                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth)
                {
                    inSampleSize *= 2
                }
            }
            // The local var shadows the Options field, so the explicit this is needed to store the
            // result on options.
            this.inSampleSize = inSampleSize
        }

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imagePath, options)
    }


    /**
     * Decodes off the main thread, then sets the bitmap and re-enables Next on Main. This is how
     * the button disabled in nextImageOrActivity becomes usable again; a null path leaves it
     * disabled.
     */
    private fun loadGlideImage(imagePath: String?) {
        if (!isDestroyed) {
            lifecycleScope.launch(Dispatchers.IO) {
                imagePath?.let { path ->
                    try {
                        val glideBitmap = decodeSampledBitmapFromResource(path)

                        withContext(Dispatchers.Main){
                            binding.cropImageView.setImageBitmap(glideBitmap)
                            // Next is re-enabled after a successful decode. If decoding
                            // throws, the error is logged and the button is re-enabled as well.
                            binding.nextDone.isEnabled = true
                        }
                    } catch (e: Throwable) {
                        Log.e("CollageCropping", "Image decode failed", e)
                        withContext(Dispatchers.Main) {
                            binding.nextDone.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap to temp_bitmap<j>.png in the app's external "temp" folder at quality 90.
     * It returns the absolute path, or null on any exception.
     */
    private fun saveTempBitmap(bitmap: Bitmap?, j: Int): String? {
        try {
            val folder = getExternalFilesDir("temp")
            val file = File(folder, "temp_bitmap$j.png")
            // The File object is built before the folder exists; the folder is only needed once
            // the stream opens.
            if (folder != null && !folder.exists())
                folder.mkdir()
            val fileOutputStream = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            fileOutputStream.close()

            return file.absolutePath
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Runs on Main from the Next click. It crops, saves and either finishes or advances to the
     * next photo. Each await keeps the lists and nextImage changing in a fixed order.
     */
    private suspend fun nextImageOrActivity() {
        // Blocks repeat taps until the next image has loaded, since loadGlideImage re-enables it.
        binding.nextDone.isEnabled = false
        System.gc()

        val croppedJob = lifecycleScope.async(Dispatchers.IO) {
            croppedPhotos?.add(binding.cropImageView.croppedBitmap)
    }
        // The size check below must see the bitmap just added, so this waits for it.
        croppedJob.await()

        // Example with 3 photos: the third tap makes both sizes 3, and nextImage is 2, the last
        // photo. Earlier taps go to the else branch.
        if (selectedPhotos?.size == croppedPhotos?.size){
            croppedPhotos?.let { photos ->
                var bitmap : Bitmap?  = null
                val currentUserSelected = Constant.userSelected
                bitmap = photos[nextImage]

                val job = lifecycleScope.async(Dispatchers.IO) {
                    saveTempBitmap(bitmap, nextImage)?.let {
                        croppedPhotosFinal?.add(
                            ImageModel(
                                imagePathUri = null,
                                imagePath = it,
                                imageOrientation = null
                            )
                        )
                    }
                }
                job.await()

                // The final save is awaited above so the returned list holds every successful
                // path.
                goToCollageView(croppedPhotosFinal)
            }

        }
        else{
           // Saves the crop just made at index nextImage before advancing the index. The index
           // also serves as the file suffix.
           croppedPhotos?.get(nextImage)?.let { bitmap ->
               val saveJob = lifecycleScope.async(Dispatchers.IO) {
                    saveTempBitmap(bitmap, nextImage)?.let {
                        croppedPhotosFinal?.add(
                            ImageModel(
                                imagePathUri = null,
                                imagePath = it,
                                imageOrientation = null
                            )
                        )
                    }
                }
                saveJob.await()
            // Advances to the next photo; loading it re-enables Next when the decode finishes.
            val nextImageOrActivityIterator = ++nextImage
            selectedPhotos?.get(nextImageOrActivityIterator)?.let { image ->
                loadGlideImage(image.imagePath)
            }

            // Moves the highlighted circle and refreshes both the old and new rows so each redraws
            // its selection state.
            cropCircularShapeAdapter?.apply {
                Log.d("TAG0000", "changePosition: ${nextImageOrActivityIterator}")
                val oldPos = selectedIndex
                selectedIndex = nextImageOrActivityIterator
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedIndex)
            }
        }

        }




    }


    /**
     * Returns the list under the same "SELECTED_FILES" key used for input and closes the screen
     * with RESULT_OK.
     */
    fun goToCollageView(list:ArrayList<ImageModel>?){
        val intent = Intent()
        intent.putParcelableArrayListExtra("SELECTED_FILES", list as ArrayList<ImageModel>)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        val flipTvArray = flipViewTv
        val flipImgArray = flipViewImg

        when (id) {
            R.id.nextDone -> {
                // Ignores Next taps within 500 ms of the previous one, as a second guard beside
                // disabling the button.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The launch runs on Main because nextImageOrActivity touches views between its
                // awaits.
                lifecycleScope.launch(Dispatchers.Main){
                    nextImageOrActivity()
                }
            }
            R.id.flipHorizontalL -> {
                changeIconTint(R.id.flipHorizontalImage, flipImgArray)
                changeTextTint(R.id.flipHorizontalTv, flipTvArray)
                // Replaces the displayed bitmap with a flipped copy; horizontal passes 0 and
                // vertical passes 1 to Utils.flip.
                binding.cropImageView.setImageBitmap(Utils().flip(binding.cropImageView.imageBitmap, 0))
            }

            R.id.flipVerticalL -> {
                changeIconTint(R.id.flipVerticalImage, flipImgArray)
                changeTextTint(R.id.flipVerticalTv, flipTvArray)
                binding.cropImageView.setImageBitmap(Utils().flip(binding.cropImageView.imageBitmap, 1))
            }

            R.id.skip -> {
                // Returns the untouched input list, so any crops already saved in this session are
                // not returned.
                goToCollageView(selectedPhotos)
            }

        }
    }


    /**
     * Starts at 0, so the first Next tap is not treated as a repeat.
     */
    var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


            this.getExternalFilesDir("temp")?.deleteOnExit()

        selectedPhotos = intent.getParcelableArrayListExtra<ImageModel>("SELECTED_FILES")



        croppedPhotos = ArrayList()
        croppedPhotosFinal = ArrayList()

        flipViewImg.add(binding.flipHorizontalImage)
        flipViewImg.add(binding.flipVerticalImage)

        flipViewTv.add(binding.flipVerticalTv)
        flipViewTv.add(binding.flipHorizontalTv)

        // Posting to the view's queue defers the first load, adapter setup and crop mode until
        // after onCreate returns. The first photo shown is index 0.
        binding.cropImageView.post {
            selectedPhotos?.let{list->
                val currentIterator = nextImage
                val selectedImage = list[currentIterator]
                selectedImage?.let { image ->
                    loadGlideImage(image.imagePath)

                    cropCircularShapeAdapter = CropCircularShapeAdapter(this, selectedPhotos!!)
                    binding.rvCropCircles.apply {
                        layoutManager = LinearLayoutManager(
                            this@CollageCropping,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        setHasFixedSize(true)
                        adapter = cropCircularShapeAdapter
                    }
                }
            }
        binding.cropImageView.cropMode = CropImageView.CropMode.FREE
        }

        // Maps the ratio list position to a crop shape: 0 is free-form, 1 to 6 are fixed ratios
        // (for example position 2 gives 4 by 5). Other positions change nothing.
        cropFramesAdapter = CropFramesAdapter(this,object : CropFramesAdapter.CropFrameListener {
            override fun onItemClick(position: Int) {
                when(position){
                    0 -> {
                        binding.cropImageView.cropMode = CropImageView.CropMode.FREE
                    }
                    1 -> {
                        binding.cropImageView.setCustomRatio(1,1)
                    }
                    2 -> {
                        binding.cropImageView.setCustomRatio(4,5)

                    }
                    3 -> {
                        binding.cropImageView.setCustomRatio(5,4)

                    }
                    4 -> {
                        binding.cropImageView.setCustomRatio(3,4)

                    }
                    5 -> {
                        binding.cropImageView.setCustomRatio(4,3)

                    }
                    6 -> {
                        binding.cropImageView.setCustomRatio(3,2)
                    }
                }

            }

        })



        binding.rvCrop.apply {
                layoutManager = LinearLayoutManager(
                    this@CollageCropping, LinearLayoutManager.HORIZONTAL, false
                )
                this.setHasFixedSize(true)
                adapter = cropFramesAdapter
            }


        // One listener handles all four buttons, dispatching by view id in onClick.
        binding.flipHorizontalL.setOnClickListener(this)
        binding.flipVerticalL.setOnClickListener(this)
        binding.nextDone.setOnClickListener(this)
        binding.skip.setOnClickListener(this)
        }
}
