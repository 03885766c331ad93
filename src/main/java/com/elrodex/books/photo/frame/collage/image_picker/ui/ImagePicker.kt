/*
 * Shows the device's images in a grid, with an album chooser and a camera entry, and lets the user
 * pick up to a limit passed in the launching intent before handing the result back to the caller.
 * onCreate reads the limit and the picker type, wires both adapters and starts observing the view
 * model's image and folder streams. It then asks for storage permission and loads all media once
 * that is granted. Each pick goes through the view model's updateSelectedImageList, and a false
 * result shows a message that quotes the limit. clickOnNextLevelNavigation then uses the picker
 * type and whether the count equals the limit to choose between saving the first image as a temp
 * bitmap and returning the whole list as parcelables. Camera shots are written to a FileProvider
 * file, and its path and URI are kept in fields that survive recreation.
 */
package com.elrodex.books.photo.frame.collage.image_picker.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.decodeSampledBitmapFromResource
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ImagePickerBinding
import com.elrodex.books.photo.frame.collage.image_picker.adapters.LoadAlbumAdapter
import com.elrodex.books.photo.frame.collage.image_picker.adapters.LoadImageNewAdapter
import com.elrodex.books.photo.frame.collage.image_picker.helper.Response
import com.elrodex.books.photo.frame.collage.image_picker.models.Folder
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM
import com.telriro.permissions.PermissionRequester
import com.telriro.premiumhelper.PremiumHelper
import util.PhPermissionHelper
import util.hide as utilHide
import util.saveTempBitmap
import util.setOnSingleClickListener
import util.show as utilShow
import util.showSnackBar
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picker activity; the fields below are shared between onCreate's listeners, the observers, and
 * the camera result callback.
 */
class ImagePicker : Hilt_ImagePicker() {

    /**
     * Adapter for the photo grid; it stays null until onCreate builds it, so every caller uses
     * safe calls.
     */
    private var loadImageAdapter: LoadImageNewAdapter? = null
    private var loadAlbumAdapter: LoadAlbumAdapter? = null
    /**
     * Read from the "typePicker" extra. "replacePicker", "addPicker" and "collageEditorPicker"
     * show the Next button; any other value, or none, makes the picker simple.
     */
    private var typePicker: String? = null
    val viewModel: LoadStorageImageVM by viewModels()
    /**
     * The save currently running. It is cancelled before a new save starts and again in onPause,
     * so at most one runs at a time.
     */
    private var savingJob: Job? = null
    val binding by lazy { ImagePickerBinding.inflate(layoutInflater) }

    lateinit var cameraPermissionRequester: PermissionRequester
    /**
     * Set by setImageUri just before the camera launches and read back in the camera result
     * callback. Both are written to the saved state so they survive recreation while the camera
     * app is in front.
     */
    var imageUri: Uri? = null
    var imagePath: String? = null
    /**
     * Built once, on the first call to showAlbumItems, and cancelled in onDestroy.
     */
    var setHide: AnimatorSet? = null
    var setShow: AnimatorSet? = null
    /**
     * Album list fed to the album adapter; index 0 is a made-up "All" entry.
     */
    private val folders = ArrayList<Folder>()
    /**
     * Cached list of all images; index 0 is the camera placeholder, and this list is restored
     * whenever "All" is chosen.
     */
    private val foldersImage = ArrayList<ImageModel>()
    val TAG = "TAGPicker"

    /**
     * When true, each successful selection goes straight to clickOnNextLevelNavigation with no
     * Next tap.
     */
    var simplePicker = false

    /**
     * Default of 1, replaced in onCreate by the "imageCountKey" extra.
     */
    private var imageLimit = 1

    /**
     * Disables Next, then on IO decodes the first selected image within 800x800 bounds and writes
     * it through saveTempBitmap under Constant.tempIndex. Once the write finishes, on Main, it
     * re-enables Next, sets RESULT_OK with an empty intent and finishes. The caller is expected to
     * read the image back from that temp slot.
     */
    private fun saveImageNext() {
        binding.nextDone.isEnabled = false
        if (!isFinishing && !isDestroyed) {
            try {
                // Cancels any earlier save so two jobs never write the same temp slot at once.
                savingJob?.cancel()
                savingJob = lifecycleScope.launch(Dispatchers.IO) {
                    val imagesList = viewModel.selectedImagesList
                    if (imagesList.isEmpty()) return@launch
                    val imagePath = imagesList[0].imagePath ?: return@launch
                    val bitmap = decodeSampledBitmapFromResource(
                        800,
                        800,
                        imagePath
                    ) ?: return@launch
                    // Awaiting here makes sure the file is fully written before the activity
                    // reports success and closes.
                    lifecycleScope.async(Dispatchers.IO) {
                        saveTempBitmap(
                            this@ImagePicker,
                            bitmap,
                            Constant.tempIndex
                        )
                    }.await()
                    // View and activity calls must run on the main thread, so control leaves the
                    // IO dispatcher here.
                    withContext(Dispatchers.Main) {
                        binding.nextDone.isEnabled = true
                        val intent = Intent()
                        setResult(RESULT_OK, intent);
                        finish()
                    }

                }
            } catch (ex: Exception) {

            }

        }

    }

    /**
     * Receives the camera result. On RESULT_OK it wraps the imageUri and imagePath prepared by
     * setImageUri in an ImageModel and tries to add it to the selection.
     */
    private val startActivityIntent =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A false return means the selection is not accepted, so the limit message is
                // shown instead.
                if (viewModel.updateSelectedImageList(
                        ImageModel(
                            imageUri,
                            null,
                            imagePath,
                            0,
                            0,
                            false
                        )
                    )
                ) {
                    // Counter text, for example 2 picked of a limit of 3 gives "2/3 select".
                    binding.imageCount.text =
                        viewModel.selectedImagesList.size.toString() + "/" + imageLimit + " select"
                    if (simplePicker) {
                        clickOnNextLevelNavigation()
                    }
                } else {

                    val demand = getString(R.string.demandMessage, imageLimit)
                    showSnackBar(this, demand, binding.rvPhotos)
                }
            }
        }

    /**
     * Subscribes to three LiveData streams: all images, one folder's images, and the folder list.
     * Loading starts the shimmer and Success stops and hides it. Error is only logged for
     * allImages and is ignored for the other two.
     */
    private fun observeData() {

        viewModel.allImages.observe(this) {

            when (it) {
                is Response.Error -> {
                    Log.e(TAG, "observeData: Error ${it.errorMessage}")
                }

                is Response.Loading -> {
                    Log.e(TAG, "observeData: Loading")
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.show()
                }

                is Response.Success -> {
                    Log.e(TAG, "observeData: imagesSuccess")
                    it.data?.let {
                        // Appended after the camera placeholder, so the camera tile stays first in
                        // the grid.
                        foldersImage.addAll(it)
                        loadImageAdapter?.setPackData(foldersImage)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                }
            }
        }

        // Results for a single album; they replace the grid contents without touching the cached
        // foldersImage.
        viewModel.images.observe(this) {

            when (it) {
                is Response.Error -> {

                }

                is Response.Loading -> {
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.show()
                }

                is Response.Success -> {
                    it.data?.let { listFile ->
                        Log.d("TAG00000000State0000", "imagesSuccess ${listFile.size}")
                        loadImageAdapter?.setPackData(listFile)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()

                }
            }
        }

        viewModel.imageFolders.observe(this) {

            when (it) {
                is Response.Error -> {

                }

                is Response.Loading -> {
                }

                is Response.Success -> {
                    it.data?.let { listFile ->
                        Log.d("TAG00000000State0000", "imageFolders : ${listFile}")
                        // Puts the "All" entry with id 0 ahead of the real folders; choosing
                        // position 0 restores foldersImage.
                        folders.add(Folder(0, null, "All", "", ""))
                        folders.addAll(listFile)
                        loadAlbumAdapter?.submitList(folders)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                }
            }
        }

    }

    /**
     * Back closes the full-screen preview first, then the album list, and only then leaves the
     * activity.
     */
    override fun onBackPressed() {
        when {
            binding.fullView.isVisible -> {
                binding.fullView.hide()
            }

            binding.rvAlbumItems.isVisible -> {
                binding.rvAlbumItems.hide()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera file so a result that arrives after recreation still knows
        // which file was written.
        savedInstanceState?.let {
            imagePath = it.getString("cameraImagePath")
            imageUri = it.getString("cameraImageUri")?.let { uri -> Uri.parse(uri) }
        }
        imageLimit = intent.getIntExtra("imageCountKey", 1)
        typePicker = intent.getStringExtra("typePicker")

        // Only these three types need an explicit Next tap; every other type sends the user on as
        // soon as a pick succeeds.
        if (typePicker == "replacePicker" || typePicker == "addPicker" || typePicker == "collageEditorPicker") {
            binding.nextDone.utilShow()
            simplePicker = false
        } else {
            binding.nextDone.utilHide()
            simplePicker = true
        }

        setContentView(binding.root)


        binding.fullViewToast.setOnSingleClickListener {
            binding.fullViewToast.hide()
        }
        // This empty listener takes taps on the text, so they don't reach the toast container,
        // which hides itself when clicked.
        binding.fullViewToastTv.setOnSingleClickListener { }

        binding.ivHelp.setOnSingleClickListener {
            binding.fullViewToast.show()
        }

        // Resets any selection the view model still holds, including one kept across recreation,
        // then tells it the limit.
        viewModel.selectedImagesList.clear()
        viewModel.imageLimit = imageLimit


        binding.imageCount.text =
            viewModel.selectedImagesList.size.toString() + "/" + imageLimit + " select"

        // Toggles the album list, expanding it when it is currently gone.
        binding.tvAlbumItems.setOnSingleClickListener {
            showAlbumItems(binding.rvAlbumItems.isGone)
        }
        binding.ivAlbumItems.setOnSingleClickListener {
            showAlbumItems(binding.rvAlbumItems.isGone)
        }

        binding.nextDone.setOnSingleClickListener {
            clickOnNextLevelNavigation()
        }
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }
        // First grid item acts as the camera entry
        foldersImage.add(ImageModel(null, null, "Camera", null, 0, false))
        binding.ivBackFull.setOnSingleClickListener {
            binding.fullView.hide()
        }
        // Album taps update the title and swap the grid contents, then collapse the list.
        loadAlbumAdapter =
            LoadAlbumAdapter(object : LoadAlbumAdapter.OnClickListener {
                override fun onAlbumItemClick(pos: Int, folder: Folder) {
                    binding.tvAlbumItems.text = folder.name
                    // "All" restores the cached list at once. Any other folder clears the grid and
                    // asks the view model to load it; the result arrives through viewModel.images.
                    if (pos == 0) loadImageAdapter?.setPackData(foldersImage) else {
                        loadImageAdapter?.setPackData(listOf())
                        lifecycleScope.launch {
                            viewModel.getImages(this@ImagePicker, folder)
                        }
                    }
                    showAlbumItems(false)
                }
            })



        binding.rvAlbumItems.apply {
            layoutManager = GridLayoutManager(this@ImagePicker, 1)
            setHasFixedSize(true)
            adapter = loadAlbumAdapter
        }

        // The adapter is given the live selection list so it can mark rows that are already
        // selected.
        loadImageAdapter = LoadImageNewAdapter(
            viewModel.selectedImagesList,
            this,
            object : LoadImageNewAdapter.OnClickListener {
                // Long press builds the Glide request off the main thread, then shows the
                // full-screen view and loads the image into it on Main.
                override fun onLongSelect(model: ImageModel) {
                    CoroutineScope(Dispatchers.IO).launch {
                        if (!isDestroyed) {
                            val requestBuilder = Glide.with(this@ImagePicker).load(
                                model.imagePath
                            ).placeholder(null as Drawable?)
                            withContext(Dispatchers.Main) {
                                binding.fullView.show()
                                requestBuilder.into(binding.ivFull)
                            }

                        }
                    }
                }

                override fun onSelect(position: Int, model: ImageModel) {
                    // The camera tile is recognised by its imagePath of "Camera".
                    if (model.imagePath == "Camera") {

                        // Blocks the camera once the selection has reached the limit; with a limit
                        // of 3 and 3 picked, 3 > 2 shows the message.
                        if (viewModel.selectedImagesList.size > imageLimit.minus(1)) {
                            val demand = getString(R.string.demandMessage, imageLimit)
                            showSnackBar(this@ImagePicker, demand, binding.rvPhotos)
                        } else {

                            // Asks for camera permission first and then checks for any camera. If
                            // setImageUri returns null, nothing is launched.
                            PhPermissionHelper.requestPermission(cameraPermissionRequester) {
                                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                                    var output: Uri? = null
                                    try {
                                        output = setImageUri()
                                        output?.let {
                                            val cameraIntent =
                                                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                                                    MediaStore.EXTRA_OUTPUT,
                                                    it
                                                ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            PremiumHelper.getInstance().ignoreNextAppStart()
                                            startActivityIntent.launch(cameraIntent)
                                        }
                                    } catch (ex: Exception) {
                                        Toast.makeText(
                                            this@ImagePicker,
                                            getString(R.string.camera_not_properly_access_at_this_time),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    } else {
                        // Both branches refresh the counter and redraw the tapped cell; only the
                        // simple picker then goes on right away.
                        if (viewModel.updateSelectedImageList(model)) {
                            if (simplePicker) {
                                binding.imageCount.text =
                                    viewModel.selectedImagesList.size.toString() + "/" + imageLimit + " select"
                                loadImageAdapter?.notifyItemChanged(position)
                                clickOnNextLevelNavigation()
                            } else {
                                binding.imageCount.text =
                                    viewModel.selectedImagesList.size.toString() + "/" + imageLimit + " select"
                                loadImageAdapter?.notifyItemChanged(position)

                            }

                        } else {

                            val demand = getString(R.string.demandMessage, imageLimit)
                            showSnackBar(this@ImagePicker, demand, binding.rvPhotos)
                        }
                    }
                }
            }
        )

        // Photo grid with three columns.
        binding.rvPhotos.apply {
            layoutManager = GridLayoutManager(this@ImagePicker, 3)
            adapter = loadImageAdapter
        }

        // An empty listener makes the full view take taps, so they don't reach the grid
        // underneath.
        binding.fullView.setOnClickListener { }

        observeData()
        // Assigned here, before the grid can be tapped; the lateinit field is only read from a
        // camera tap.
        cameraPermissionRequester = PermissionRequester(
            this,
            PhPermissionHelper.cameraPermissions
        )

        // If storage permission is granted, loading of all media starts; if it is refused, the
        // activity closes.
        PhPermissionHelper.requestPermissions(
            PhPermissionHelper.createMultiplePermissionsRequester(this, PhPermissionHelper.storagePermission),
            onGranted = {
                viewModel.callAllMedia()
            }, onRejected = {
                finish()
            })
    }
    /**
     * Persists the pending camera file's path and URI, which onCreate restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraImagePath", imagePath)
        outState.putString("cameraImageUri", imageUri?.toString())
    }

    /**
     * Stops the album animators so their end listener won't touch views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        setHide?.cancel()
        setShow?.cancel()
    }

    /**
     * Cancels an in-flight save and re-enables Next, so the user can try again after returning.
     */
    override fun onPause() {

        try {
            savingJob?.cancel()
            binding.nextDone.isEnabled = true
            super.onPause()
        } catch (ex: Exception) {

        }
    }

    /**
     * Creates a target file named "IMG_" plus the current epoch milliseconds and ".jpg" in the
     * app's external files root, creating the folder if needed. It wraps the file in a
     * FileProvider URI, stores the path and URI in the fields, and returns the URI. It returns
     * null if the directory is unavailable or any step throws.
     */
    fun setImageUri(): Uri? {
        try {
            val folder = getExternalFilesDir("")

            if (folder != null) {
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            }

            if (folder != null) {
                if (folder.exists()) {
                    val file = File(folder, "IMG_" + Date().time + ".jpg")
                    val outputFileUri = FileProvider.getUriForFile(
                        this@ImagePicker,
                        "com.elrodex.books.photo.frame.collage.provider", file
                    )


                    imagePath = file.absolutePath
                    imageUri = outputFileUri
                    return outputFileUri
                }
            }
        } catch (ex: Exception) {
            android.util.Log.d("TAG", "saveTempBitmap: ")
        }
        return null
    }

    /**
     * Counts as ready when the selection is non-empty and its size equals imageLimit. When ready,
     * "addPicker" returns the list under "SELECTED_FILES" and every other type saves the first
     * image. When not ready, "dualPicker" asks for 2 images and other types ask for imageLimit;
     * for example, 2 picked of 3 shows the request message.
     */
    fun clickOnNextLevelNavigation() {

        if (viewModel.selectedImagesList.isNotEmpty() && viewModel.selectedImagesList.size == imageLimit && typePicker == "replacePicker") {

            saveImageNext()

        } else if (viewModel.selectedImagesList.isNotEmpty() && viewModel.selectedImagesList.size == imageLimit && typePicker == "addPicker") {

            // The list goes back to the caller as parcelables, with no temp file written.
            Intent().apply {
                putParcelableArrayListExtra(
                    "SELECTED_FILES",
                    viewModel.selectedImagesList
                )
                setResult(RESULT_OK, this)
                finish()
            }
        } else if (viewModel.selectedImagesList.isNotEmpty() && viewModel.selectedImagesList.size == imageLimit && typePicker != "collageEditorPicker") {

            saveImageNext()

        } else if (viewModel.selectedImagesList.isNotEmpty() && viewModel.selectedImagesList.size == imageLimit && typePicker == "collageEditorPicker") {

            saveImageNext()

        } else if (typePicker == "dualPicker") {

            val demand = getString(R.string.requestMessageCollage, 2)
            showSnackBar(this, demand, binding.rvPhotos)

        } else {

            val demand = getString(R.string.requestMessage, imageLimit)
            showSnackBar(this, demand, binding.rvPhotos)
        }
    }

    /**
     * Builds the slide and fade animations once. Calls with true make the list visible, flip the
     * caret up and play the show set. Calls with false play the hide set, whose end listener flips
     * the caret down and sets the list to GONE.
     */
    fun showAlbumItems(isExpand: Boolean) {
        if (setShow == null) {
            // The slide distance is the list's top position at the moment of the first call, and
            // it stays fixed afterwards.
            val slideUp: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    binding.rvAlbumItems,
                    "translationY",
                    0f,
                    binding.rvAlbumItems.top.toFloat()
                )
            val fadeOut: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.rvAlbumItems, "alpha", 1f, 0f)

            slideUp.duration = 300
            setHide = AnimatorSet();
            // Hiding waits for the animation to end before removing the list from layout, so the
            // fade stays visible.
            setHide?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.ivAlbumItems.setImageResource(R.drawable.caret_down)
                    binding.rvAlbumItems.visibility = View.GONE
                }
            })

            setHide?.interpolator = AccelerateInterpolator()
            setHide?.let { it.play(slideUp).with(fadeOut) }

            val slideDown: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    binding.rvAlbumItems,
                    "translationY",
                    binding.rvAlbumItems.top.toFloat(),
                    0f                )
            val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(binding.rvAlbumItems, "alpha", 0f, 1f)

            slideDown.duration = 200
            setShow = AnimatorSet();
            setShow?.interpolator = AccelerateDecelerateInterpolator()
            setShow?.let { it.play(slideDown).with(fadeIn) }

        }
        // Visibility is set before the show animation starts so the fade-in can be seen.
        if (isExpand) {
            binding.rvAlbumItems.visibility = View.VISIBLE
            binding.ivAlbumItems.setImageResource(R.drawable.caret_up)
            setShow?.start()
        } else {
            setHide?.start()
        }

    }

}
