/*
 * Runs an image picker screen: once storage permission is granted it asks LoadStorageImageVM to
 * load media, then fills an album list and a three-column photo grid from the view model's
 * LiveData. A horizontal preview strip mirrors the current selection. The selection lives in the
 * view model's selectedImagesList, which grid taps, camera captures and the clear-all button all
 * update. The grid always begins with a Camera entry that opens the system camera and writes the
 * photo to a FileProvider file. Done either hands the selection back to the caller as a parcelable
 * list or, in dual mode, decodes and saves each image in the background before finishing.
 */
package com.elrodex.books.photo.frame.collage.image_picker.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lannoro.premium.collage.maker.utils.decodeSampledBitmapFromResource
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.SelectorPreviewAdapter
import com.elrodex.books.photo.frame.collage.databinding.ImagePickerCollageBinding
import com.elrodex.books.photo.frame.collage.image_picker.adapters.LoadAlbumAdapter
import com.elrodex.books.photo.frame.collage.image_picker.adapters.LoadImageNewAdapter
import com.elrodex.books.photo.frame.collage.image_picker.helper.Response
import com.elrodex.books.photo.frame.collage.image_picker.models.Folder
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM
import com.telriro.permissions.PermissionRequester
import com.telriro.premiumhelper.PremiumHelper
import java.io.File
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.PhPermissionHelper
import util.saveTempBitmap
import util.setOnSingleClickListener
import util.showSnackBar

/**
 * Acts as the click listener for back, the album title and its arrow, and Done, so those views all
 * route through onClick below; grid and album taps go through adapter callbacks instead.
 */
class ImagePickerCollage : Hilt_ImagePickerCollage(), View.OnClickListener {

    /**
     * Holds the selection shared with the adapters, and is cleared in onCreate, so a selection
     * does not survive the activity being recreated.
     */
    val viewModel: LoadStorageImageVM by viewModels()

    /**
     * Assigned in onCreate and used only when the Camera grid entry is tapped, so it is set before
     * any tap can reach it.
     */
    private lateinit var cameraPermissionRequester: PermissionRequester
    val binding by lazy { ImagePickerCollageBinding.inflate(layoutInflater) }
    /**
     * Maximum number of selections, read from the imageCountKey extra (1 when absent) and copied
     * into the view model.
     */
    var imageLimit: Int = 1
    var loadAlbumAdapter: LoadAlbumAdapter? = null
    var loadImageAdapter: LoadImageNewAdapter? = null
    /**
     * Mode from the typePicker extra; collagePicker, scrapPicker and dualPicker each have their
     * own Done handling, and any other value, including the empty default, only shows a message.
     */
    var typePicker: String = ""
    /**
     * Album entries, with an All folder at index 0 ahead of the loaded ones.
     */
    private val folders: ArrayList<Folder> = ArrayList()
    /**
     * Content of the All album: the Camera entry first, then every image from the all-media load
     * appended after it.
     */
    val foldersImage: ArrayList<ImageModel> = ArrayList()
    /**
     * Assigned only inside the dual save job, where it holds the snapshot being written out.
     */
    var selectedImagesList: ArrayList<ImageModel> = arrayListOf()
    var selectorPreviewAdapter: SelectorPreviewAdapter? = null
    /**
     * Both animator sets are built once by showAlbumItems and cancelled in onDestroy.
     */
    var setHide: AnimatorSet? = null
    var setShow: AnimatorSet? = null
    /**
     * Background save started by Done in dual mode; cancelled in onPause and checked in onResume.
     */
    private var savingJob: Job? = null
    /**
     * Target of the pending camera capture, set by showCamera before launch and read by the result
     * callback; kept in onSaveInstanceState so it outlives recreation while the camera app is in
     * front.
     */
    var imageUri: Uri? = null

    /**
     * File path that goes with imageUri, stored as the imagePath of the ImageModel built from the
     * capture.
     */
    private var imagePath: String? = null


    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(p0: View?) {
        // Views are matched by id because this activity is their shared listener; a null view
        // matches no branch.
        when (p0?.id) {
            R.id.nextDone -> {
                when (typePicker) {
                    "collagePicker" -> {
                        // Collage mode needs at least two images; with one selected it shows
                        // requestMessageCollage with 2 instead of finishing.
                        if (viewModel.selectedImagesList.size > 1) {
                            val intent = Intent().apply {
                                // The selection goes back to the caller under SELECTED_FILES as a
                                // parcelable list.
                                putParcelableArrayListExtra(
                                    "SELECTED_FILES",
                                    viewModel.selectedImagesList
                                )
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            showSnackBar(
                                this,
                                getString(R.string.requestMessageCollage, 2),
                                binding.rootView
                            )
                        }
                    }

                    "scrapPicker" -> {
                        // Scrap mode accepts a single image, so both the threshold and the message
                        // argument are 1.
                        if (viewModel.selectedImagesList.size > 0) {
                            val intent = Intent().apply {
                                putParcelableArrayListExtra(
                                    "SELECTED_FILES",
                                    viewModel.selectedImagesList
                                )
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            showSnackBar(
                                this,
                                getString(R.string.requestMessageCollage, 1),
                                binding.rootView
                            )
                        }
                    }

                    "dualPicker" -> {
                        if (viewModel.selectedImagesList.size > 1) {
                            // Done is disabled first so a second tap cannot start another save
                            // while this one runs; it is enabled again on failure or in onResume.
                            binding.nextDone.isEnabled = false
                            if (!isFinishing && !isDestroyed) {
                                try {
                                    // Copied on the main thread so the loop walks a fixed list
                                    // even if the view model's list changes during the save.
                                    val selectedImagesList = ArrayList(viewModel.selectedImagesList)
                                    if (selectedImagesList.isNotEmpty()) {
                                        // Any earlier save is cancelled before the new job takes
                                        // its place in savingJob.
                                        savingJob?.cancel()
                                        savingJob = lifecycleScope.launch(Dispatchers.IO) {
                                            try {
                                                this@ImagePickerCollage.selectedImagesList =
                                                    selectedImagesList
                                                for (index in selectedImagesList) {
                                                    // The item's position in the snapshot, passed to
                                                    // saveTempBitmap as its third argument.
                                                    val imageIndex =
                                                        this@ImagePickerCollage.selectedImagesList.indexOf(
                                                            index
                                                        )
                                                    val file =
                                                        selectedImagesList[imageIndex].imagePath
                                                    // Entries without a path are skipped, and so are
                                                    // paths that decode to null; neither produces a
                                                    // saved bitmap.
                                                    file?.let { uri ->
                                                        val bitmap =
                                                            decodeSampledBitmapFromResource(
                                                                800,
                                                                800,
                                                                uri
                                                            )
                                                        // The decoder is given 800, 800 and the path, and
                                                        // only a non-null result is saved.
                                                        bitmap?.let { bitmap ->
                                                            saveTempBitmap(
                                                                this@ImagePickerCollage,
                                                                bitmap,
                                                                imageIndex
                                                            )
                                                        }
                                                    }
                                                }
                                                // Finishing runs on the main thread after every
                                                // image has been processed; in this mode the result
                                                // Intent carries no extras.
                                                withContext(Dispatchers.Main) {
                                                    runOnUiThread {
                                                        setResult(RESULT_OK, Intent())
                                                        finish()
                                                    }
                                                }
                                            } catch (ex: Exception) {
                                                // Cancellation from onPause is rethrown so the
                                                // coroutine ends as cancelled instead of showing the
                                                // error toast.
                                                if (ex is CancellationException) throw ex
                                                // Failures inside the job are logged and shown, and
                                                // Done is enabled again so the user can retry.
                                                Log.e(
                                                    "Tobin",
                                                    "ConcurrentModificationException Exception in Dual Frame Saving: ${ex.message}"
                                                )
                                                runOnUiThread {
                                                    binding.nextDone.isEnabled = true
                                                    Toast.makeText(
                                                        this@ImagePickerCollage,
                                                        getString(R.string.something_went_wrong),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }

                                        }
                                    }
                                } catch (ex: Exception) {
                                    // Catches only failures while starting the job; errors inside
                                    // the job go to the job's own catch.
                                    Log.e(
                                        "Tobin",
                                        "Exception in Dual Frame Saving: ${ex.message}"
                                    )
                                }
                            }
                        } else {
                            showSnackBar(
                                this,
                                getString(R.string.requestMessageCollage, 2),
                                binding.rootView
                            )
                        }
                    }

                    else -> {
                        // Reached for an unknown or missing typePicker, so Done never finishes the
                        // screen in that case.
                        showSnackBar(
                            this,
                            getString(R.string.requestMessageCollage, 2),
                            binding.rootView
                        )
                    }
                }
            }

            // The album title and its arrow both toggle the album list: it opens when currently
            // GONE and closes otherwise.
            R.id.iv_album_items, R.id.tv_album_items -> {
                showAlbumItems(View.GONE == binding.rvAlbumItems.visibility)
            }

            R.id.ivBack -> {
                // Same path as the system back button, so the arrow closes open overlays before
                // leaving.
                onBackCustom()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending capture target, because the camera app may run while this activity
        // is destroyed and recreated, and the result callback needs both values.
        savedInstanceState?.let {
            imageUri = it.getParcelable("imageUri")
            imagePath = it.getString("imagePath")
        }
        // Reading binding here inflates the layout through the lazy delegate.
        setContentView(binding.rootView)
        imageLimit = intent.getIntExtra("imageCountKey", 1)
        typePicker = intent.getStringExtra("typePicker") ?: ""
        if (typePicker != "collagePicker") {
            binding.collageMessage.text = getString(R.string.bookMessage)
        }
        // Clears the shared selection on every create, including recreation, and hands the limit
        // to the view model.
        viewModel.selectedImagesList.clear()
        viewModel.imageLimit = imageLimit
        binding.imageCount.text =
            "${viewModel.selectedImagesList.size}/$imageLimit select"
        // Tapping the help overlay or its text hides it; the help icon shows it.
        binding.fullViewToast.setOnSingleClickListener(false) {
            binding.fullViewToast.hide()
        }
        binding.fullViewToastTv.setOnSingleClickListener(false) {
            binding.fullViewToast.hide()
        }
        binding.ivHelp.setOnSingleClickListener(false) {
            binding.fullViewToast.show()
        }
        binding.tvAlbumItems.setOnClickListener(this)
        binding.ivAlbumItems.setOnClickListener(this)
        binding.nextDone.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // First grid entry opens the camera
        val camera = ImageModel(
            imagePathUri = null,
            imagePath = "Camera",
            imageOrientation = null
        )
        // onSelect recognises this entry by its imagePath value Camera rather than by its
        // position.
        foldersImage.add(camera)

        binding.ivBackFull.setOnSingleClickListener(false) {
            binding.fullView.hide()
        }
        loadAlbumAdapter =
            LoadAlbumAdapter(object : LoadAlbumAdapter.OnClickListener {
                // Position 0 is the All folder, whose images are already in foldersImage; any
                // other folder empties the grid and loads its images, which arrive through the
                // _images observer. Either way the album list closes.
                override fun onAlbumItemClick(position: Int, folder: Folder) {
                    binding.tvAlbumItems.text = folder.name
                    if (position == 0) {
                        loadImageAdapter?.setPackData(foldersImage)
                    } else {
                        loadImageAdapter?.setPackData(emptyList())
                        lifecycleScope.launch {
                            viewModel.getImages(this@ImagePickerCollage, folder)
                        }
                    }
                    showAlbumItems(false)
                }
            })
        binding.rvAlbumItems.run {
            // A one-column grid, so the albums show as a vertical list.
            layoutManager =
                GridLayoutManager(this@ImagePickerCollage, 1)
            setHasFixedSize(true)
            adapter = loadAlbumAdapter
        }
        // The grid adapter is given the view model's selection list along with the activity and
        // the click callbacks.
        loadImageAdapter =
            LoadImageNewAdapter(
                viewModel.selectedImagesList,
                this@ImagePickerCollage,
                object : LoadImageNewAdapter.OnClickListener {
                    override fun onSelect(position: Int, imageModel: ImageModel) {
                        if (imageModel.imagePath == "Camera") {
                            // size > imageLimit - 1 means the limit is already reached, e.g. limit
                            // 4 with 4 selected blocks the camera; every mode shows demandMessage
                            // with the limit and returns without asking for permission.
                            if (viewModel.selectedImagesList.size > imageLimit - 1) {
                                when (typePicker) {
                                    "collagePicker" -> {
                                        showSnackBar(
                                            this@ImagePickerCollage,
                                            getString(
                                                R.string.demandMessage,
                                               imageLimit
                                            ),
                                            binding.rootView
                                        )
                                    }

                                    "scrapPicker" -> {
                                        showSnackBar(
                                            this@ImagePickerCollage,
                                            getString(
                                                R.string.demandMessage,
                                                imageLimit
                                            ),
                                            binding.rootView
                                        )
                                    }

                                    "dualPicker" -> {

                                        showSnackBar(
                                            this@ImagePickerCollage,
                                            getString(
                                                R.string.demandMessage,
                                                imageLimit
                                            ),
                                            binding.rootView
                                        )
                                    }

                                    else -> {
                                        showSnackBar(
                                            this@ImagePickerCollage,
                                            getString(
                                                R.string.demandMessage,
                                                imageLimit
                                            ),
                                            binding.rootView
                                        )
                                    }
                                }
                                return
                            }
                            // Camera permission is requested on each camera tap, and showCamera
                            // runs once it is granted.
                            PhPermissionHelper.requestPermission(
                                cameraPermissionRequester,
                                ::showCamera
                            )
                        } else {
                            // A false result is reported with the limit message; on success only
                            // the tapped cell is redrawn and the preview strip is refreshed from
                            // the whole selection.
                            val isSuccess = viewModel.updateSelectedImageList(imageModel)
                            if (isSuccess) {
                                binding.imageCount.text =
                                    "${viewModel.selectedImagesList.size} of $imageLimit Selected"
                                loadImageAdapter?.notifyItemChanged(position)
                                selectorPreviewAdapter?.setPackData(viewModel.selectedImagesList)
                            } else {
                                showSnackBar(
                                    this@ImagePickerCollage,
                                    getString(R.string.demandMessage, imageLimit),
                                    binding.rootView
                                )
                            }
                        }
                    }

                    override fun onLongSelect(imageModel: ImageModel) {
                        // The Glide request is built on IO and attached to the view on the main
                        // thread, where Glide requires into to run; the isDestroyed check skips
                        // Glide for a destroyed activity.
                        CoroutineScope(Dispatchers.IO).launch {
                            if (!isDestroyed) {
                                val imageRequest = Glide.with(this@ImagePickerCollage)
                                    .load(imageModel.imagePath)
                                    .placeholder(null as Drawable?)
                                withContext(Dispatchers.Main) {
                                    binding.fullView.show()
                                    imageRequest.into(binding.ivFull)
                                }
                            }
                        }
                    }
                })

        binding.rvPhotos.run {
            layoutManager =
                GridLayoutManager(this@ImagePickerCollage, 3)
            adapter = loadImageAdapter
        }

        // An empty listener makes the full-size preview consume taps, so they do not reach the
        // grid beneath it.
        binding.fullView.setOnClickListener {}

        // All-media results are appended to foldersImage after the Camera entry, and the grid is
        // reset to that combined list.
        viewModel._allImages.observe(this) {
            when (it) {
                is Response.Error -> {}
                is Response.Loading -> {
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.show()
                }

                is Response.Success -> {
                    it.data?.let {
                        foldersImage.addAll(it)
                        loadImageAdapter?.setPackData(foldersImage)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                }
            }
        }

        // Results for one folder replace the grid content without touching foldersImage, so
        // switching back to All restores the full list.
        viewModel._images.observe(this) {
            when (it) {
                is Response.Error -> {}
                is Response.Loading -> {
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.show()
                }

                is Response.Success -> {
                    it.data?.let {
                        loadImageAdapter?.setPackData(it)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                }
            }
        }

        viewModel._imageFolders.observe(this) {
            when (it) {
                is Response.Error -> {}
                is Response.Loading -> {

                }

                is Response.Success -> {
                    it.data?.let {
                        // The All entry goes in first so it sits at index 0, which the album
                        // callback treats as the all-images view.
                        folders.add(Folder(0, null, "All", "", ""))
                        folders.addAll(it)
                        loadAlbumAdapter?.submitList(folders)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                }
            }
        }

        selectorPreviewAdapter =
            SelectorPreviewAdapter(this, this)
        // Horizontal strip that shows the current selection, refreshed after every accepted add or
        // clear.
        binding.rvPreview.run {
            layoutManager =
                LinearLayoutManager(this@ImagePickerCollage, RecyclerView.HORIZONTAL, false)
            adapter = selectorPreviewAdapter
        }

        // Clearing everything redraws the whole grid, since any cell may have shown a selection
        // mark.
        binding.allDelete.setOnSingleClickListener(false) {
            viewModel.selectedImagesList.clear()
            loadImageAdapter?.notifyDataSetChanged()
            selectorPreviewAdapter?.setPackData(emptyList())
            binding.imageCount.text =
                "${viewModel.selectedImagesList.size} of $imageLimit Selected"
        }
        // Storage access is required before any media loads: granting starts the all-media load,
        // refusing closes the picker.
        val storageRequester =
            PhPermissionHelper.createMultiplePermissionsRequester(
                activity = this,
                PhPermissionHelper.storagePermission
            )

        // Kept in a field because it is used later from the grid callback, not during onCreate.
        cameraPermissionRequester = PermissionRequester(
            activity = this,
            PhPermissionHelper.cameraPermissions
        )

        PhPermissionHelper.requestPermissions(
            permsRequester = storageRequester,
            onGranted = {
                viewModel.callAllMedia()
            },
            onRejected = {
                finish()
            }
        )
    }

    /**
     * Back closes the full-size preview first, then the album list, and only then leaves the
     * screen; the album list is hidden directly, without the hide animation.
     */
    fun onBackCustom() {
        when {
            binding.fullView.visibility == View.VISIBLE -> {
                binding.fullView.hide()
            }

            binding.rvAlbumItems.visibility == View.VISIBLE -> {
                binding.rvAlbumItems.hide()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * System back follows the same order as the back arrow.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackCustom()
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a RESULT_OK capture becomes a new ImageModel from imageUri
     * and imagePath with orientation 0, and a cancelled capture adds nothing.
     */
    private val startActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val isSuccess =
                    viewModel.updateSelectedImageList(
                        ImageModel(
                            imagePathUri = imageUri,
                            imagePath = imagePath,
                            imageOrientation = 0,
                        )
                    )
                // The captured photo goes through the same acceptance check as grid taps, so a
                // refused add shows the limit message.
                if (isSuccess) {
                    binding.imageCount.text =
                        "${viewModel.selectedImagesList.size} of $imageLimit Selected"
                    selectorPreviewAdapter?.setPackData(viewModel.selectedImagesList)
                } else {
                    showSnackBar(
                        this@ImagePickerCollage,
                        getString(R.string.demandMessage, imageLimit),
                        binding.rootView
                    )
                }
            }
        }

    /**
     * Cancels album animations that may still be running when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        setHide?.cancel()
        setShow?.cancel()
    }

    /**
     * Leaving the screen cancels a running dual save; its catch rethrows the cancellation, so Done
     * stays disabled until onResume.
     */
    override fun onPause() {
        savingJob?.cancel()
        super.onPause()
    }

    /**
     * Done is enabled again unless a save is still active, which also covers a save cancelled in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        if (savingJob?.isActive != true) {
            binding.nextDone.isEnabled = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
        outState.putString("imagePath", imagePath)
    }

    /**
     * Both animator sets are built on first use with the list's current top as the travel
     * distance, e.g. top 120 px moves it between translationY 0 and 120; later layout changes do
     * not update that distance.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAlbumItems(show: Boolean) {
        if (setShow == null) {
            val animatorX = ObjectAnimator.ofFloat(
                binding.rvAlbumItems, "translationY",
                0f, (binding.rvAlbumItems.top.toFloat())
            )
            val animatorAlpha = ObjectAnimator.ofFloat(
                binding.rvAlbumItems, "alpha",
                1f, 0f
            )
            // Only the translation gets 500 ms; the alpha animators keep the shorter default
            // duration, so the fade ends first.
            animatorX.duration = 500
            setHide = AnimatorSet()
            // The list goes GONE and the caret turns down only when hiding finishes, so the slide
            // and fade are visible before the view disappears.
            setHide?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.ivAlbumItems.setImageResource(R.drawable.caret_down)
                    binding.rvAlbumItems.visibility = View.GONE
                }
            })
            setHide?.interpolator = AccelerateInterpolator()
            setHide?.play(animatorX)?.with(animatorAlpha)

            val animatorTranslateY = ObjectAnimator.ofFloat(
                binding.rvAlbumItems, "translationY",
                (binding.rvAlbumItems.top.toFloat()), 0f
            )
            val animatorAlphaShow = ObjectAnimator.ofFloat(
                binding.rvAlbumItems, "alpha",
                0f, 1f
            )
            animatorTranslateY.duration = 800
            setShow = AnimatorSet()
            setShow?.interpolator = AccelerateDecelerateInterpolator()
            setShow?.play(animatorTranslateY)?.with(animatorAlphaShow)
        }
        if (show) {
            // The list is made visible before the show animation starts; otherwise it would
            // animate while GONE.
            binding.rvAlbumItems.visibility = View.VISIBLE
            binding.ivAlbumItems.setImageResource(R.drawable.caret_up)
            setShow?.start()
        } else {
            setHide?.start()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun showCamera() {
        // Does nothing on a device without any camera.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                lifecycleScope.launch(Dispatchers.IO) {
                    // File and URI creation run on the IO dispatcher; any failure yields a null
                    // URI, and the camera is not launched.
                    val photoURI = try {
                        // App-specific external storage, which needs no storage permission to
                        // write; the call returns null when that storage is unavailable.
                        val directory = getExternalFilesDir("")
                        if (directory != null && !directory.exists()) {
                            directory.mkdirs()
                        }
                        if (directory != null) {
                            if (directory.exists()) {
                                // Named by the current time in milliseconds, so repeated captures
                                // get distinct files.
                                val photoFile =
                                    File(directory, "IMG_" + Date().time + ".jpg")
                                // A content URI is needed because a file URI cannot be passed to
                                // another app on current Android; the authority string has to
                                // match a provider the app declares.
                                val photoURI = FileProvider.getUriForFile(
                                    this@ImagePickerCollage,
                                    "com.elrodex.books.photo.frame.collage.provider",
                                    photoFile
                                )
                                // Stored before launch so the result callback and
                                // onSaveInstanceState see the pending target.
                                imagePath = photoFile.absolutePath
                                imageUri = photoURI
                                photoURI
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (_: Exception) {
                        Log.d("TAG", "saveTempBitmap: ")
                        null
                    }
                    photoURI?.let {
                        withContext(Dispatchers.Main) {
                            try {
                                val intent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                        // EXTRA_OUTPUT makes the camera app write the full-size
                                        // photo to this URI instead of returning a thumbnail.
                                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                    }
                                PremiumHelper.getInstance().ignoreNextAppStart()
                                // A launch failure, such as no app handling the capture intent,
                                // shows the toast below.
                                startActivityIntent.launch(intent)
                            } catch (ex: Exception) {
                                Log.e("Tobin", "Ignore it")
                                Toast.makeText(
                                    this@ImagePickerCollage,
                                    getString(R.string.camera_not_properly_access_at_this_time),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            } catch (_: Exception) {
                // Reached only if starting the coroutine itself throws; errors inside it are
                // handled within the coroutine.
                Toast.makeText(
                    this@ImagePickerCollage,
                    getString(R.string.camera_not_properly_access_at_this_time),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
