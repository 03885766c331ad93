/*
 * Edits a two-photo book frame. Two user photos (left and right) are loaded from private temp
 * files, a frame image and two mask images are drawn over them, and a sticker layer holds drawable
 * and text stickers. Taps on the bottom toolbar go through appActionsClick, which opens the
 * frames, filters, stickers or text fragments; those fragments report back through the callback
 * interfaces this activity implements. userBitmap and filterImageView always point at the active
 * side, and Constant.userSelected and Constant.tempIndex record which side that is and which temp
 * file backs it. Back presses close any open panel first and only then ask before finishing.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import collage_views.MultiTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.EditingToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.TextToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityDualBookEditorBinding
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomEditorUtils
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.goToSingleCropper
import com.elrodex.books.photo.frame.collage.extensions.replaceImageEditor
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FramesFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerCallBack
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.UpdateFrameCallBack
import com.elrodex.books.photo.frame.collage.handlers.AppActionsCallback
import com.elrodex.books.photo.frame.collage.handlers.OnDoubleTapListener
import com.elrodex.books.photo.frame.collage.interfaces.FilterCallBack
import com.elrodex.books.photo.frame.collage.interfaces.FontCallBack
import com.elrodex.books.photo.frame.collage.interfaces.TextCallBack
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider
import com.elrodex.books.photo.frame.collage.modules.FilterManager
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.MyBackDialog
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.elrodex.books.photo.frame.collage.views.CustomImageView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.hide as hideExt
import util.setOnSingleClickListener
import util.show as showExt

@AndroidEntryPoint
class DualBookEditorActivity : Hilt_DualBookEditorActivity(), OnDoubleTapListener,
    AppActionsCallback, StickerCallBack, FilterCallBack, UpdateFrameCallBack, FontCallBack,
    TextCallBack {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every view
     * lookup below goes through this single binding.
     */
    internal val binding by lazy { ActivityDualBookEditorBinding.inflate(layoutInflater) }
    /**
     * This and the view getters below override members declared by a supertype, so the implemented
     * callback interfaces can reach the view model and containers without touching the binding.
     */
    override val dataViewModel: DataViewModel by viewModels()
    override val stickerView get() = binding.stickerView
    override val fragmentContainer get() = binding.fragmentContainer
    override val fragmentTextContainer get() = binding.fragmentTextContainer
    override val bottomRecycler get() = binding.bottomRecycler
    override val saveButton get() = binding.saveImage
    /**
     * Kept so that onPause can dismiss the discard dialog if the activity pauses while it is
     * showing.
     */
    private var myBackDialog: BottomSheetDialog? = null
    /**
     * Holds the single running filter job. filterUpdate cancels the previous job before launching
     * a new one, and onPause and onDestroy cancel it as well.
     */
    private var filterJob: Job? = null
    /**
     * The decoded bitmaps for each side. userBitmap and filterImageView below are pointers to
     * whichever side is active; they are reassigned by the image loaders, the side handlers and
     * the swipe action.
     */
    private var userBitmapLeft: Bitmap? = null
    internal var userBitmap: Bitmap? = null
    internal var filterImageView: CustomImageView? = null
    internal var userBitmapRight: Bitmap? = null
    /**
     * Created only when FilterManager has no packages yet. If its constructor throws, it stays
     * null.
     */
    @JvmField var cgeFilterProvider: CGEFilterProvider? = null

    /**
     * Copied from selectedFrameItem on each loadFramesData call. A null value skips loading that
     * layer.
     */
    private var frameFile: String? = null
    private var frameMask1: String? = null
    private var frameMask2: String? = null
    private var selectedFrameItem: Item? = null
    /**
     * Lateinit. The dismiss handler checks isInitialized, while the other text callbacks assign it
     * from the current sticker before they use it.
     */
    override lateinit var textSticker: TextSticker
    internal var editingToolsRecyclerAdapter: EditingToolsRecyclerAdapter? = null
    private var textToolsRecyclerAdapter: TextToolsRecyclerAdapter? = null

    /**
     * Read from the intent extras. When it is null, the frames tab and the text tab show their
     * container but add no fragment.
     */
    internal var editorType: String? = null
    internal var lastClickTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Enabled from the start, so every system back press reaches handleOnBackPressed below
        // instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        selectedFrameItem = intent.extras?.getParcelable("SELECTED_ANIMATED_FRAME")
        editorType = intent.extras?.getString("EditorType")


        // The toolbar back arrow goes through the same callback, so it closes panels and shows the
        // discard dialog exactly as the system back press does.
        binding.ivBack.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        /*
        *
        * Sticker View Init here
        *
        * */
        binding.stickerView.post {
            // This runs inside a post on the sticker view, after the view is attached. Filter
            // packages are set up only when FilterManager has none, so an existing package set is
            // reused rather than rebuilt.
            if (FilterManager.packages.isEmpty()) {
                FilterManager.initializeDefaultPackages(this)
                try {
                    cgeFilterProvider = CGEFilterProvider(this)
                } catch (e: Exception) {
                }
            }
            // temp_bitmap0.png always feeds the left side and temp_bitmap1.png the right side.
            // Both live in the app-private "temp" directory that reloadUserImage reads from.
            loadUserImagesLeft(File(getDir("temp", MODE_PRIVATE), "temp_bitmap0.png").absolutePath)
            loadUserImagesRight(File(getDir("temp", MODE_PRIVATE), "temp_bitmap1.png").absolutePath)
        }
        /*
       *
       * adapter Defined here
       *
       * */
        editingToolsRecyclerAdapter = EditingToolsRecyclerAdapter(this, this)
        binding.bottomRecycler.apply {
            layoutManager = LinearLayoutManager(this@DualBookEditorActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = editingToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }
        editingToolsRecyclerAdapter?.let {
            // Each action key here must match a branch in appActionsClick: addImage, frames, crop,
            // text, effects, stickers and swipe.
            val bottomActionList = ArrayList<BottomAction>()
            bottomActionList.add(
                BottomAction(resources.getString(R.string.replace), R.drawable.add_photo, "addImage")
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.frames), R.drawable.ic_editor_frames, "frames", 1)
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.crop), R.drawable.crop_bottom, "crop")
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.text), R.drawable.ic_editor_text, "text")
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.filters), R.drawable.ic_editor_effects, "effects")
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.stickers), R.drawable.ic_editor_stickers, "stickers")
            )
            bottomActionList.add(
                BottomAction(resources.getString(R.string.swipe), R.drawable.swap, "swipe")
            )
            it.appIconsModelList = bottomActionList
            // Index 1 is the frames entry, which matches openDefaultTab being opened at the end of
            // onCreate.
            it.selectedPosition = 1
        }
        textToolsRecyclerAdapter = TextToolsRecyclerAdapter(this, TextActionsHandler(this))
        binding.bottomRecyclerText.apply {
            layoutManager = LinearLayoutManager(this@DualBookEditorActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = textToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }
        // The text tool list is loaded and then a full refresh is forced on the adapter.
        textToolsRecyclerAdapter?.updateData(BottomEditorUtils.getTextBottomActionList(this))
        textToolsRecyclerAdapter?.let {
            it.notifyDataSetChanged()
        }


        /*
       *
       * left and right handlers
       *
       * */
        binding.userImageRight.setOnTouchListener(null)
        // The right image's touch listener is cleared just above, and only the left image gets a
        // MultiTouchListener. This activity is passed to it and also receives onDoubleTapListener.
        binding.userImageLeft.setOnTouchListener(
            MultiTouchListener(
                this,
                this,
                binding.userImageLeft
            )
        )
        // Starts on the left side, matching loadUserImagesLeft, which makes the left image the
        // filter target once it loads.
        Constant.userSelected = "left"
        /*
        *
        * Click Listeners mainfrom here
        *
        * */

        binding.dismissTextView.setOnSingleClickListener {
            // Closes the text editing bar and restores the main toolbar. The isInitialized guard
            // covers the case where no text sticker has been clicked or created yet; otherwise the
            // sticker is locked again and replaced so the view redraws it.
            binding.textBottomController.hide()
            binding.fragmentTextContainer.hide()
            binding.bottomRecycler.show()
            if (this@DualBookEditorActivity::textSticker.isInitialized) {
                binding.stickerView.setStickerLocked(textSticker, true)
                binding.stickerView.replace(textSticker)
            }
        }
        binding.saveImage.setOnSingleClickListener {
            // Builds a SaveImageClickAction for this activity and invokes it right away.
            SaveImageClickAction(this)()
        }
        binding.waterMarkCross.setOnSingleClickListener {
            openWatermarkView()
        }
        binding.waterMarkIcon.setOnSingleClickListener {
            // Unlike the cross, the icon hides both watermark controls itself before checking the
            // purchase.
            binding.waterMarkIcon.hide()
            binding.waterMarkCross.hide()
            openWatermarkView()

        }

        binding.userLeftHandler.setOnSingleClickListener {
            // Selecting the left side hides its own handler, shows the right one, and dims the
            // right image to half opacity. Filters then apply to the left bitmap and view.
            binding.userLeftHandler.hide()
            binding.userImageRight.alpha = 0.5f
            binding.userImageLeft.alpha = 1f
            binding.userRightHandler.show()
            Constant.userSelected = "left"
            userBitmap = userBitmapLeft
            filterImageView = binding.userImageLeft
        }
        binding.userRightHandler.setOnSingleClickListener {
            // Mirror of the left handler: the right image becomes the filter target and the left
            // image is dimmed to 0.5 alpha.
            binding.userRightHandler.hide()
            binding.userImageLeft.alpha = 0.5f
            binding.userImageRight.alpha = 1f
            binding.userLeftHandler.show()
            Constant.userSelected = "right"
            userBitmap = userBitmapRight
            filterImageView = binding.userImageRight
        }
        binding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                // Every added sticker, drawable or text, is passed through scaleXY on the sticker
                // view.
                binding.stickerView.scaleXY()
            }

            override fun onStickerClicked(sticker: Sticker) {
                // Only text stickers react to a click. Their text, bounds, colour and typeface are
                // pushed into the view model, the sticker is remembered and unlocked for editing,
                // and the text toolbar replaces the main one.
                if (sticker is TextSticker) {
                    dataViewModel.setTextString(sticker.text, sticker.drawable)
                    dataViewModel.setFontReact(
                        sticker.textReactLeft,
                        sticker.textReactTop,
                        sticker.textReactRight,
                        sticker.textReactBottom
                    )
                    dataViewModel.setFontColor(sticker.textColor, sticker.drawable)
                    dataViewModel.setTypeface(sticker.getTypeface())
                    // The view model gets a new drawable built from the background's constant state,
                    // not the sticker's own instance; image backgrounds are not passed.
                    val colorDrawable =
                        sticker.drawable.constantState?.newDrawable() as? ColorDrawable
                    colorDrawable?.let { dataViewModel.setFontBg(it, sticker.drawable.alpha) }
                    textSticker = sticker
                    textToolsRecyclerAdapter?.selectedIndex()
                    binding.stickerView.setStickerLocked(sticker, false)
                    binding.bottomRecyclerText.show()
                    binding.bottomRecycler.hide()
                }

            }

            override fun onStickerDeleted(sticker: Sticker) {

            }

            override fun onStickerDragFinished(sticker: Sticker) {

            }

            override fun onStickerTouchedDown(sticker: Sticker) {

            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {

            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
            }


        })
        // The frames panel is opened first, then the frame and masks from the intent's selected
        // item are loaded into the layout.
        openDefaultTab()
        loadFramesData()
    }

    override fun appActionsClick(action: BottomAction?) {
        // A null action or an unknown key matches no branch and does nothing.
        when (action?.actionKey) {
            "addImage" -> {
                // Clears the toolbar highlight and hides any panel before another activity opens.
                // Its result arrives in StickerResultCallbackOne.
                editingToolsRecyclerAdapter?.selectedPosition = -1
                binding.fragmentContainer.hide()
                replaceImageEditor(this, replaceLauncher)
            }

            "frames" -> {
                openDefaultTab()
            }

            "crop" -> {
                editingToolsRecyclerAdapter?.selectedPosition = -1
                binding.fragmentContainer.hide()
                // Same pattern as replace, but the result from the cropper arrives in
                // StickerResultCallbackTwo.
                goToSingleCropper(this, cropperLauncher)
            }

            "text" -> {
                // The main toolbar is hidden and the text container shown even when editorType is
                // null; in that case no TextFragment is added. The callback and sticker type are
                // passed through static fields on TextFragment, not through the bundle.
                binding.bottomRecycler.hide()
                binding.fragmentContainer.hide()
                binding.fragmentTextContainer.show()
                if (editorType != null) {
                    dataViewModel.setTextString(getString(R.string.enter_your_text_here))
                    TextFragment.textCallBack = this
                    val textFragment = TextFragment()
                    val fontBundle = Bundle()
                    fontBundle.putString("cat_name", editorType)
                    fontBundle.putString("KEY_typeOFSticker", "addSticker")
                    textFragment.arguments = fontBundle
                    FragmentUtils.addFragment(
                        R.id.fragmentTextContainer,
                        this,
                        textFragment
                    )
                    TextFragment.mStickerType = "addSticker"
                }
            }

            "effects" -> {
                binding.fragmentContainer.show()
                // The filter callback and noFilter flag are static fields on FiltersFragment.
                FiltersFragment.filterCallBack = this
                FiltersFragment.noFilter = true
                val filtersFragment = FiltersFragment()
                val filtersBundle = Bundle()
                filtersBundle.putString("cat_name", "Filter")
                filtersFragment.arguments = filtersBundle
                FragmentUtils.addFragmentInvoke(this, filtersFragment) { mFragment ->
                    filtersFragment.setOnSelectFilter {
                        // List position 0 means "no filter" and is sent as -1; every other
                        // position is shifted down by one. For example, position 3 applies filter
                        // 2 to the current filterImageView.
                        if (it == 0) {
                            FilterManager.setCurrentPos(-1, filterImageView)
                        } else
                            FilterManager.setCurrentPos(
                                it - 1,
                                filterImageView
                            )
                        binding.fragmentContainer.hide()
                    }
                }

            }

            "adjust" -> {
                binding.fragmentContainer.show()
            }

            "stickers" -> {
                binding.fragmentContainer.show()
                StickerFragment.stickerCallBack = this
                val stickerFragment = StickerFragment()
                val stickerBundle = Bundle()
                stickerBundle.putString("cat_name", "sticker")
                stickerFragment.arguments = stickerBundle
                FragmentUtils.addFragmentInvoke(
                    this, stickerFragment
                ) { }
            }

            "swipe" -> {
                binding.fragmentContainer.hide()
                // The two sides trade bitmaps: each image view takes the bitmap the other one is
                // showing, and each handler thumbnail is updated to match.
                userBitmapRight = binding.userImageLeft.currentBitmap
                userBitmapLeft = binding.userImageRight.currentBitmap
                binding.userImageRight.setImageBitmap(userBitmapRight)
                binding.userRightHandler.setImageBitmap(userBitmapRight)
                binding.userImageLeft.setImageBitmap(userBitmapLeft)
                binding.userLeftHandler.setImageBitmap(userBitmapLeft)

                // The selected side stays the same, but its bitmap is now the swapped one, so
                // userBitmap is re-pointed. changeIndex flips tempIndex so that reloadUserImage
                // reads the other temp file. If userSelected is neither "left" nor "right",
                // tempIndex is left unchanged.
                when (Constant.userSelected) {
                    "left" -> {
                        changeIndex()

                        userBitmap = userBitmapLeft
                        filterImageView = binding.userImageLeft
                    }

                    "right" -> {
                        changeIndex()

                        userBitmap = userBitmapRight
                        filterImageView = binding.userImageRight
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun changeIndex() {
            // Toggles between the two temp file indices: 0 becomes 1, and any other value, such as
            // 1 or 5, becomes 0.
            Constant.tempIndex = when (Constant.tempIndex) {
                0 -> {
                    1
                }

                else -> {
                    0
                }
            }
        }
    }

    /**
     * Opens the font panel in the main container. textUpdate calls this after every text add or
     * update.
     */
    override fun defaultFontContainer() {
        binding.fragmentContainer.show()
        FontFragment.fontCallBack = this
        val fontFragment = FontFragment()
        fontFragment.arguments = Bundle()
        FragmentUtils.addFragment(R.id.fragmentContainer, this, fontFragment)
    }


    /**
     * Registered as property initializers, so both launchers exist during construction, before the
     * activity is created, as registerForActivityResult requires.
     */
    private val replaceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StickerResultCallbackOne(this)
    )
    private val cropperLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StickerResultCallbackTwo(this)
    )

    /**
     * Skipped once the activity is destroyed. Otherwise the pack's cover image is loaded with
     * Glide and, when it is ready, added to the sticker view as a DrawableSticker that carries the
     * response.
     */
    override fun stickerUpdate(response: EffectPackResponse) {
        if (!isDestroyed) {
            val stickerRequest = Glide.with(this).load(response.cover).placeholder(R.drawable.placeholder_drawable)
            stickerRequest.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.stickerView.addSticker(DrawableSticker(resource, response))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    override fun filterUpdate(effectPackResponse: EffectPackResponse?, mIntensity: Float) {
        // Nothing happens when the response is null or no user bitmap has loaded yet.
        effectPackResponse ?: return
        userBitmap?.let { mBitmap ->
            filterJob?.cancel()
            // The filter work runs on the IO dispatcher inside lifecycleScope, so it is also
            // cancelled when the lifecycle is destroyed.
            filterJob = lifecycleScope.launch(Dispatchers.IO) {
                applyFilterUpdate(mBitmap, effectPackResponse, mIntensity)
            }

        }
    }

    /**
     * load Frames Data
     */
    private fun loadFramesData() {
        // The frame goes into frameImage at 500x500. The two masks go to the left and right
        // mask layouts. A null path skips that piece, and any exception stops the rest
        // silently.
        try {
            frameFile = selectedFrameItem?.file
            frameMask1 = selectedFrameItem?.mask1
            frameMask2 = selectedFrameItem?.mask2
            frameFile?.let {
                // Checked before each Glide.with call because Glide refuses to start a load for a
                // destroyed activity.
                if (!isDestroyed) {
                    Glide
                        .with(this)
                        .load(frameFile)
                        .placeholder(R.drawable.placeholder_drawable)
                        .override(500, 500)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .into(binding.frameImage)
                }
            }

            frameMask1?.let { mM1 ->
                if (!isDestroyed) {
                    val glideRequest = Glide.with(this).load(mM1).placeholder(R.drawable.placeholder_drawable)
                    glideRequest.into(FramesLeftTarget(this))
                }
            }
            frameMask2?.let { mM2 ->
                if (!isDestroyed) {
                    val glideRequest = Glide.with(this).load(mM2).placeholder(R.drawable.placeholder_drawable)
                    glideRequest.into(FramesRightTarget(this))
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun reloadUserImage() {
        // Launched on lifecycleScope. It reads the temp file for the current tempIndex; after one
        // swipe from 0, for example, it reads temp_bitmap1.png.
        lifecycleScope.launch {
            resultedImage(this@DualBookEditorActivity, File(getDir("temp", MODE_PRIVATE), "temp_bitmap${Constant.tempIndex}.png").absolutePath)
        }
    }

    /**
     * load User Images Here
     */

    internal fun loadUserImagesLeft(imagePath: String) {
        // An empty path or a destroyed activity skips the load, and any exception while building
        // the request is swallowed. Coil draws the image into the left handler thumbnail at
        // 700x700 with hardware bitmaps turned off, so toBitmap returns a bitmap that can be
        // reused in the main view and for filtering.
        if (imagePath.isNotEmpty() && !isDestroyed) {
            try {
                val request = ImageRequest.Builder(binding.userLeftHandler.context)
                    .data(imagePath)
                    .target(binding.userLeftHandler)
                    .allowHardware(false)
                    .size(700, 700)
                    .listener(object : ImageRequest.Listener {
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            // Only a successful load updates state. A failed load leaves the
                            // previous left bitmap and the active side unchanged.
                            userBitmapLeft = result.drawable.toBitmap()
                            userBitmapLeft?.let {
                                binding.userImageLeft.setImageBitmap(it)
                                userBitmap = userBitmapLeft
                                filterImageView = binding.userImageLeft
                            }
                        }

                    })
                    .build()
                binding.userLeftHandler.context.imageLoader.enqueue(request)
            } catch (_: Exception) {
            }
        }
    }

    internal fun loadUserImagesRight(imagePath: String) {
        // Same load as the left side, but success does not change userBitmap or filterImageView.
        // Whatever order the two loads finish in, the left side remains the filter target.
        if (imagePath.isNotEmpty() && !isDestroyed) {
            try {
                val request = ImageRequest.Builder(binding.userRightHandler.context)
                    .data(imagePath)
                    .target(binding.userRightHandler)
                    .allowHardware(false)
                    .size(700, 700)
                    .listener(object : ImageRequest.Listener {
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            userBitmapRight = result.drawable.toBitmap()
                            userBitmapRight?.let {
                                binding.userImageRight.setImageBitmap(it)
                            }

                        }

                    })
                    .build()
                binding.userRightHandler.context.imageLoader.enqueue(request)
            } catch (_: Exception) {
            }
        }
    }


    /**
     * on back pressed Call back compact
     */
    internal val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Priority order: an open tool panel closes first, then the text panel, and only when
            // neither is visible is the discard dialog shown; finish runs only from the dialog's
            // confirm action.
            when {
                binding.fragmentContainer.visibility == View.VISIBLE -> {
                    binding.fragmentContainer.hide()
                    editingToolsRecyclerAdapter?.unselectView()
                }
                binding.fragmentTextContainer.visibility == View.VISIBLE -> {
                    binding.fragmentTextContainer.hide()
                    binding.bottomRecycler.show()
                    editingToolsRecyclerAdapter?.unselectView()
                }
                else -> {
                    myBackDialog = MyBackDialog.discardEditorView(
                        this@DualBookEditorActivity
                    ) {
                        finish()
                    }
                    myBackDialog?.let {
                        showMyDialog(it, this@DualBookEditorActivity)
                    }
                }
            }
        }
    }

    /**
     * Cancels any filter still running and resets the shared title in Constants.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAGDual", "onDestroy: Dual")
        filterJob?.cancel()
        Constants.setDefaultTitle()
    }

    /**
     * A double tap on the left image opens the same replace flow as the toolbar's replace action.
     */
    override fun onDoubleTapListener(view: View) {
        replaceImageEditor(this, replaceLauncher)
    }

    override fun onPause() {
        // Runs only when the activity is paused without finishing: the filter job stops and an
        // open discard dialog is dismissed.
        if (!isFinishing && !isDestroyed) {
            filterJob?.cancel()
            myBackDialog?.let {
                dismissMyDialog(it, this)
            }
            Log.d("TAGDual", "onPause: Dual")
        }
        super.onPause()
    }

    override fun updateFrameCallBack(framePackResponses: Item) {
        // Every tag_title value, whether "Locked", "Paid" or anything else, ends in the same
        // loadFramesData call for the new item.
        selectedFrameItem = framePackResponses
        if (framePackResponses.tag_title.equals("Locked")) {
            loadFramesData()
        } else if (framePackResponses.tag_title.equals("Paid")) {
            loadFramesData()
        } else {
            loadFramesData()
        }

    }

    private fun openWatermarkView() {
        // With an active purchase, the watermark flag is cleared and the watermark view hidden.
        // Without one, an analytics event is sent and the premium offering is shown.
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hide()
        } else {
            Premium.analytics.sendEvent("premium_requested")
            PremiumHelper.getInstance()
            RelaunchCoordinator.showOffering(this, "dual-book-remove-watermark", -1)
        }
    }

    override fun updateFont(typeface: Typeface?, id: String) {
        // This and the following text callbacks act only when the current sticker is a
        // TextSticker. Each replaces the sticker afterwards so the view redraws it.
        if (binding.stickerView.currentSticker is TextSticker) {
            textSticker = binding.stickerView.currentSticker as TextSticker
            textSticker.setTypeface(typeface)
            // The text is resized after the typeface change, since a new typeface can change the
            // text's measured size.
            textSticker.resizeText()
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextColor(color: Int) {
        if (binding.stickerView.currentSticker is TextSticker) {
            textSticker = binding.stickerView.currentSticker as TextSticker
            textSticker.setTextColor(color)
            binding.stickerView.replace(textSticker)
        }
    }

    /**
     * "addSticker" creates a new sticker at the centre and "updateSticker" edits the current text
     * sticker in place; any other value changes no sticker. In every case the font panel opens and
     * the text bar replaces the main toolbar.
     */
    override fun textUpdate(
        text: String?,
        drawable2: Drawable?,
        textReactLeft: Int,
        textReactTop: Int,
        textReactRight: Int,
        textReactBottom: Int,
        typeSticker: String,
        typeface: Typeface,
        fontColor: Int
    ) {
        if (typeSticker == "addSticker") {
            textSticker = TextSticker(this)
            textSticker.textReactLeft = textReactLeft
            textSticker.textReactTop = textReactTop
            textSticker.textReactRight = textReactRight
            textSticker.textReactBottom = textReactBottom
            // A null drawable keeps the sticker's existing background.
            drawable2?.let { textSticker.drawable = it }
            textSticker.text = text
            textSticker.typeface = typeface
            textSticker.textColor = fontColor
            textSticker.resizeText()
            binding.stickerView.addSticker(textSticker, Sticker.Position.CENTER)
        } else if (typeSticker == "updateSticker") {
            if (binding.stickerView.currentSticker != null) {
                if (binding.stickerView.currentSticker is TextSticker) {
                    textSticker = binding.stickerView.currentSticker as TextSticker
                    textSticker.textReactLeft = textReactLeft
                    textSticker.textReactTop = textReactTop
                    textSticker.textReactRight = textReactRight
                    textSticker.textReactBottom = textReactBottom
                    drawable2?.let { textSticker.drawable = it }
                    textSticker.text = text
                    textSticker.typeface = typeface
                    textSticker.textColor = fontColor
                    textSticker.resizeText()
                    binding.stickerView.replace(textSticker)
                }

            }
        }
        defaultFontContainer()
        textToolsRecyclerAdapter?.selectedIndex()
        binding.fragmentTextContainer.hide()
        binding.bottomRecycler.hide()
        binding.textBottomController.show()
    }

    /**
     * Closes every panel and returns to the main toolbar with no item highlighted.
     */
    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.fragmentContainer.hide()
        binding.textBottomController.hide()
        binding.bottomRecycler.show()
        editingToolsRecyclerAdapter?.unselectView()
    }

    override fun updateTextColorOpacity(textColorOpacity: Int) {
        Log.d("TAG0000", "updateTextColorOpacity: $textColorOpacity")
        if (binding.stickerView.currentSticker is TextSticker) {
            textSticker = binding.stickerView.currentSticker as TextSticker
            // Sets the text paint's alpha, which Paint clamps to 0 to 255, for example 128 for
            // half-transparent text.
            textSticker.textPaint.alpha = textColorOpacity
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextBgColor(color: Int) {
        if (binding.stickerView.currentSticker is TextSticker) {
            textSticker = binding.stickerView.currentSticker as TextSticker
            // Colours the background by tinting the sticker's drawable rather than replacing it,
            // so the drawable's shape is kept.
            DrawableCompat.setTint(textSticker.drawable, color)
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextBgColorOpacity(textBgColor: Int) {
        if (binding.stickerView.currentSticker is TextSticker) {
            textSticker = binding.stickerView.currentSticker as TextSticker
            // Changes only the background's alpha; the text paint's alpha is left untouched.
            textSticker.drawable.alpha = textBgColor
            binding.stickerView.replace(textSticker)
        }
    }


    /**
     * Frames Click action here
     */
    private fun openDefaultTab() {
        // The container is shown even when editorType is null; only a non-null editorType adds a
        // FramesFragment, with editorType passed as "parentName".
        binding.fragmentContainer.show()

        if (editorType != null) {
            FramesFragment.updateFrameCallBack = this
            val mFrameFragmentBundle = Bundle()
            mFrameFragmentBundle.putString("parentName", editorType)
            val mFrameFragment = FramesFragment()
            mFrameFragment.arguments = mFrameFragmentBundle
            FragmentUtils.addFragmentInvoke(
                this, mFrameFragment
            ) { }
        }

    }

    override fun onResume() {
        super.onResume()
        // Recomputes the watermark flag from the purchase state on every resume, so a purchase
        // made elsewhere takes effect on return.
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hideExt()
        } else {
            Constants.waterMark = true
            binding.waterMarkView.showExt()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so this reads the flag as it was last set, from an earlier
        // resume or a watermark action, not the value the next onResume will compute.
        if (Constants.waterMark) {
            binding.waterMarkCross.show()
            binding.waterMarkIcon.show()
        } else {
            binding.waterMarkCross.hide()
            binding.waterMarkIcon.hide()
        }
    }
}
