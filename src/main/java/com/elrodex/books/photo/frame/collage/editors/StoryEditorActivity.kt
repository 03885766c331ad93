/*
 * Runs a story editor screen that places the user's photo inside a frame image and its mask, and
 * lets stickers and text be layered on a sticker view above it. onCreate reads the editor type and
 * selected frame from the intent, sets the shared temp image path, builds the two bottom toolbars,
 * opens the frames list and loads the frame. Toolbar taps reach appActionsClick. It opens
 * fragments after storing this activity in their static callback fields, and the fragments answer
 * through the callback overrides below. Those overrides share userBitmap, textSticker and the
 * global Constants image path and watermark flag.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ImageRequest
import coil.request.SuccessResult
import collage_views.MultiTouchListener
import com.bumptech.glide.Glide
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
import com.elrodex.books.photo.frame.collage.databinding.ActivityStoryEditorBinding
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
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.MyBackDialog
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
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
import kotlinx.coroutines.withContext
import util.hide as hideExt
import util.setOnSingleClickListener
import util.show as showExt

@AndroidEntryPoint
class StoryEditorActivity :
    Hilt_StoryEditorActivity(),
    OnDoubleTapListener,
    AppActionsCallback,
    StickerCallBack,
    FilterCallBack,
    UpdateFrameCallBack,
    FontCallBack,
    TextCallBack {
    /**
     * Created lazily on first access and kept across configuration changes. The text action writes
     * the default prompt into it before TextFragment is added.
     */
    override val dataViewModel: DataViewModel by viewModels()

    /**
     * Dispatches on the action key string. A null action, a null key or a key matching no branch
     * does nothing beyond the bitmap snapshot.
     */
    override fun appActionsClick(action: BottomAction?) {
        // Snapshots whatever the image view reports as its current bitmap on every tool tap, so a
        // later filterUpdate starts from the picture as it looked when the tool was chosen.
        userBitmap = binding.userImage.currentBitmap
        val key = action?.actionKey
        key?.let { tag ->
            when (tag) {
                "addImage" -> {
                    // Clears the toolbar highlight because this action leaves for another
                    // activity. The result returns through replaceAndCropperLauncher, which
                    // reloads the image from Constants.CUSTOM_IMAGE_URI.
                    editingToolsRecyclerAdapter?.selectedPosition = -1
                    binding.fragmentContainer.hide()
                    replaceImageEditor(this, replaceAndCropperLauncher)
                }

                "crop" -> {
                    editingToolsRecyclerAdapter?.selectedPosition = -1
                    binding.fragmentContainer.hide()
                    goToSingleCropper(this, replaceAndCropperLauncher)
                }

                "text" -> {
                    // The text fragment takes the whole bottom area, so the main toolbar and the
                    // tool container are hidden first.
                    binding.bottomRecycler.hide()
                    binding.fragmentContainer.hide()
                    binding.fragmentTextContainer.show()
                    // Nothing is added when editorType is null. The visibility changes above still
                    // apply in that case.
                    editorType?.let {
                        dataViewModel.setTextString(getString(R.string.enter_your_text_here))
                        // The callback lives in a static field and must be set before the fragment
                        // is added. The fragment is built with a no-arg constructor and gets only
                        // its bundle.
                        TextFragment.textCallBack = this
                        val textFragment = TextFragment()
                        val bundle = Bundle()
                        bundle.putString("cat_name", it)
                        bundle.putString("KEY_typeOFSticker", "addSticker")
                        textFragment.arguments = bundle
                        FragmentUtils.addFragment(R.id.fragmentTextContainer, this, textFragment)
                        // "addSticker" matches the textUpdate branch that creates a new
                        // TextSticker rather than editing the selected one.
                        TextFragment.mStickerType = "addSticker"
                    }
                }


                "adjust" -> {
                    // Only reveals the container. Whatever fragment was last placed there stays
                    // visible.
                    binding.fragmentContainer.show()
                }

                "frames" -> {
                    // Reuses the start-up path, so the frames list is shown again only when
                    // editorType is set.
                    openDefaultTab()
                }

                "stickers" -> {
                    binding.fragmentContainer.show()
                    StickerFragment.stickerCallBack = this
                    val stickerFragment = StickerFragment()
                    val bundle = Bundle()
                    bundle.putString("cat_name", "sticker")
                    stickerFragment.arguments = bundle
                    // The result listener is bound to this activity's lifecycle and ignores every
                    // result. The fragment reports back through stickerUpdate instead.
                    FragmentUtils.addFragmentInvoke(this, stickerFragment) { fragmentManager ->
                        fragmentManager.setFragmentResultListener("requestKey", this) { _, _ -> }
                    }
                }

                "effects" -> {
                    binding.fragmentContainer.show()
                    FiltersFragment.filterCallBack = this
                    // Static flag set before the fragment is created. Picks come back through
                    // filterUpdate.
                    FiltersFragment.noFilter = true
                    val filterFragment = FiltersFragment()
                    val bundle = Bundle()
                    bundle.putString("cat_name", "Filter")
                    filterFragment.arguments = bundle
                    FragmentUtils.addFragmentInvoke(this, filterFragment) { fragmentManager ->
                        fragmentManager.setFragmentResultListener("requestKey", this) { _, _ -> }
                    }
                }
            }
        }
    }


    /**
     * Starts from the "SELECTED_ANIMATED_FRAME" extra and is replaced by updateFrameCallBack.
     * setUpImages reads its file and mask1 fields.
     */
    private var selectedFrameItem: Item? = null


    /**
     * Shows the font list in the main tool container with an empty argument bundle. textUpdate
     * calls this after every text edit, so picking a font follows placing text.
     */
    override fun defaultFontContainer() {
        binding.fragmentContainer.show()
        FontFragment.fontCallBack = this
        val fontFragment = FontFragment()
        val bundle = Bundle()
        fontFragment.arguments = bundle
        FragmentUtils.addFragment(R.id.fragmentContainer, this, fontFragment)
    }

    /**
     * Inflated on first access. setContentView in onCreate makes that first access, so every later
     * use of binding refers to the attached hierarchy.
     */
    val binding: ActivityStoryEditorBinding by lazy {
        ActivityStoryEditorBinding.inflate(layoutInflater)
    }
    override val stickerView get() = binding.stickerView
    override val fragmentContainer get() = binding.fragmentContainer
    override val fragmentTextContainer get() = binding.fragmentTextContainer
    override val bottomRecycler get() = binding.bottomRecycler
    override val saveButton get() = binding.saveBtn
    /**
     * Read from the "EditorType" extra. It is passed on as "cat_name" to TextFragment and as
     * "parentName" to FramesFragment, and when it is null neither fragment is opened.
     */
    internal var editorType: String? = null
    private var frameFile: String? = null
    private var frameMask: String? = null
    internal var lastClickTime: Long = 0
    /**
     * Registered in onCreate. Every path that launches it is a user action, so it is initialised
     * before use.
     */
    private lateinit var replaceAndCropperLauncher: ActivityResultLauncher<Intent>
    private var textToolsRecyclerAdapter: TextToolsRecyclerAdapter? = null
    internal var editingToolsRecyclerAdapter: EditingToolsRecyclerAdapter? = null
    /**
     * Reassigned from the current selection in each text method before use. Reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var textSticker: TextSticker


    /**
     * Returns to the main toolbar state: both fragment containers and the text controller hidden,
     * the toolbar shown and its selection cleared. The dismissTextView button does the same steps.
     */
    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.fragmentContainer.hide()
        binding.textBottomController.hide()
        binding.bottomRecycler.show()
        editingToolsRecyclerAdapter?.unselectView()
    }


    /**
     * Kept in a field so onPause can dismiss it while it is showing.
     */
    private var myBackDialog: BottomSheetDialog? = null

    /**
     * Always enabled, so system back and ivBack never finish the activity directly. The first back
     * press closes an open tool container, then the text container, and only then shows the
     * discard dialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                binding.fragmentContainer.isVisible -> {
                    binding.fragmentContainer.hide()
                    editingToolsRecyclerAdapter?.unselectView()
                }

                binding.fragmentTextContainer.isVisible -> {
                    binding.fragmentTextContainer.hide()
                    binding.bottomRecycler.show()
                    editingToolsRecyclerAdapter?.unselectView()
                }

                else -> {
                    // finish() runs only from the dialog's confirm lambda.
                    myBackDialog = MyBackDialog.discardEditorView(
                        this@StoryEditorActivity
                    ) {
                        finish()
                    }
                    myBackDialog?.let { showMyDialog(it, this@StoryEditorActivity) }
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Added without a lifecycle owner, so the callback stays registered for the activity's
        // whole life.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        ContextCompat.getDrawable(this, R.drawable._1_1)
        intent?.extras?.let {
            editorType = it.getString("EditorType")
            selectedFrameItem = it.getParcelable<Item>("SELECTED_ANIMATED_FRAME")

        }
        // The path is built in the app-private "temp" directory (app_temp) with the shared index.
        // For example, tempIndex 3 gives ".../app_temp/temp_bitmap3.png". The launcher callback
        // and reloadUserImage both reload from this same path.
        Constants.CUSTOM_IMAGE_URI = File(getDir("temp", MODE_PRIVATE), "temp_bitmap${Constant.tempIndex}.png").absolutePath

        binding.titleActionbar.text = resources.getString(R.string.story_editor)
        // Routes through the dispatcher so the on-screen back arrow follows the same
        // close-or-discard steps as system back.
        binding.ivBack.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.saveBtn.setOnSingleClickListener {
            SaveButtonAction(this)()
        }

        binding.waterMarkCross.setOnSingleClickListener {
            openWatermarkView()
        }

        binding.waterMarkIcon.setOnSingleClickListener {
            openWatermarkView()
        }

        // The activity is also passed in. It implements OnDoubleTapListener, and its
        // onDoubleTapListener opens the replace-image flow.
        binding.userImage.setOnTouchListener(
            MultiTouchListener(
                this, this,
                binding.userImage,
            )
        )


        // Posting defers the first load until the view hierarchy is attached and the rest of
        // onCreate has run.
        binding.stickerView.post {
            loadUserImages(Constants.CUSTOM_IMAGE_URI)
        }

        editingToolsRecyclerAdapter = EditingToolsRecyclerAdapter(this, this)
        binding.bottomRecycler.apply {
            layoutManager = LinearLayoutManager(this@StoryEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = editingToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }

        // The list is assigned before the selection index so that index 1 refers to an existing
        // entry.
        editingToolsRecyclerAdapter?.appIconsModelList = BottomEditorUtils.getBottomActionList(this)

        editingToolsRecyclerAdapter?.let {
            it.selectedPosition = 1
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val iconWidth = displayMetrics.widthPixels / it.itemCount
        }

        val textEditingToolsData = BottomEditorUtils.getTextBottomActionList(this)


        textToolsRecyclerAdapter = TextToolsRecyclerAdapter(this, TextActionsHandler(this))
        binding.bottomRecyclerText.apply {
            layoutManager = LinearLayoutManager(this@StoryEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = textToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }


        // Fills the text toolbar with its actions. Taps on them go to TextActionsHandler.
        textToolsRecyclerAdapter?.updateData(textEditingToolsData)

        textToolsRecyclerAdapter?.let {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val iconWidth = displayMetrics.widthPixels / it.appIconsModelList.size
            it.notifyDataSetChanged()
        }


        binding.dismissTextView.setOnSingleClickListener {
            binding.fragmentTextContainer.hide()
            binding.fragmentContainer.hide()
            binding.textBottomController.hide()
            binding.bottomRecycler.show()
            editingToolsRecyclerAdapter?.unselectView()
        }


        // Only a tap on a TextSticker changes the UI, swapping the toolbar for the text
        // controller. Other sticker kinds and every other event are ignored.
        binding.stickerView.onStickerOperationListener =
            object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {

                }

                override fun onStickerClicked(sticker: Sticker) {
                    if (sticker is TextSticker) {
                        binding.fragmentTextContainer.hide()
                        binding.fragmentContainer.hide()
                        binding.textBottomController.show()
                        binding.bottomRecycler.hide()
                    }
                }

                override fun onStickerDeleted(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {}
                override fun onStickerTouchedDown(sticker: Sticker) {}
                override fun onStickerZoomFinished(sticker: Sticker) {}
                override fun onStickerFlipped(sticker: Sticker) {}
                override fun onStickerDoubleTapped(sticker: Sticker) {}

            }

        // Shows the frames list and loads the frame and mask from the intent extras before the
        // user picks anything.
        openDefaultTab()
        setUpImages()


        // registerForActivityResult must run before the activity is started, so it stays in
        // onCreate. The result code and data are ignored: even a cancelled pick reloads whatever
        // file is at CUSTOM_IMAGE_URI.
        replaceAndCropperLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Log.d("manage_image_data", Constants.CUSTOM_IMAGE_URI)
                Log.i("catName", "initViews: add image back ni news")

                loadUserImages(Constants.CUSTOM_IMAGE_URI)

            }
    }


    /**
     * A double tap on the user photo starts the same replace flow as the "addImage" tool.
     */
    override fun onDoubleTapListener(view: View) {
        replaceImageEditor(this, replaceAndCropperLauncher)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a filter still running on the IO dispatcher.
        filterJob?.cancel()
        Constants.setDefaultTitle()
    }

    private var filterJob: Job? = null

    /**
     * Glide.with throws for a destroyed activity, hence the guard. Once the cover drawable is
     * loaded it is added as a new DrawableSticker. A load that never succeeds adds nothing.
     */
    override fun stickerUpdate(effectPackResponse: EffectPackResponse) {
        if (!isDestroyed) {
            Glide.with(this).load(effectPackResponse.cover)
                .placeholder(R.drawable.placeholder_drawable)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        binding.stickerView.addSticker(DrawableSticker(resource))
                    }
                })

        }
    }

    /**
     * Replaces the frame and reloads both the frame image and the mask for it.
     */
    override fun updateFrameCallBack(framePackResponses: Item) {
        selectedFrameItem = framePackResponses
        setUpImages()
    }

    /**
     * A null file or mask skips that load, so the view keeps whatever it showed before. The mask
     * is not drawn directly: it is handed to the user image view as its maskDrawable once Glide
     * delivers it.
     */
    private fun setUpImages() {
        frameFile = selectedFrameItem?.file
        frameMask = selectedFrameItem?.mask1
        if (!isDestroyed) {
            frameFile?.let {
                if (!isDestroyed) {
                    Glide.with(this).load(it)
                        .placeholder(R.drawable.placeholder_drawable)
                        .into(binding.frameImage)
                }


            }


            frameMask?.let {
                if (!isDestroyed) {
                    Glide.with(this).load(it)
                        .placeholder(R.drawable.placeholder_drawable)
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?,
                            ) {
                                binding.userImage.maskDrawable = resource
                            }
                        })
                }
            }
        }
    }

    /**
     * The frames fragment reports picks back through updateFrameCallBack, which reloads the
     * images.
     */
    private fun openDefaultTab() {
        binding.fragmentContainer.show()
        editorType?.let {
            FramesFragment.updateFrameCallBack = this
            val framesFragment = FramesFragment()
            val bundle = Bundle()
            bundle.putString("parentName", it)
            framesFragment.arguments = bundle
            FragmentUtils.addFragmentInvoke(this, framesFragment) { fragmentManager ->
                fragmentManager.setFragmentResultListener("requestKey", this) { _, _ -> }
            }
        }
    }


    /**
     * Dismissing the dialog here keeps it from outliving the window. Cancelling stops pending
     * filter work while the screen is hidden. Both steps are skipped when the activity is
     * finishing or already destroyed.
     */
    override fun onPause() {
        if (!isFinishing && !isDestroyed) {
            myBackDialog?.dismissMyDialog(this)
            filterJob?.cancel()
        }
        super.onPause()
    }

    /**
     * The purchase state is re-read on every resume, so coming back from the offering screen
     * updates the global watermark flag and the overlay.
     */
    override fun onResume() {
        super.onResume()
        val isPremium = Premium.hasActivePurchase()


        if (isPremium) {
            Constants.waterMark = false
            binding.waterMarkView.hideExt()
        } else {
            Constants.waterMark = true
            binding.waterMarkView.showExt()
        }

    }

    /**
     * onStart runs before onResume, so these controls follow the flag left by the last onResume or
     * openWatermarkView. On a first launch that is the flag left by earlier screens.
     */
    override fun onStart() {
        super.onStart()
        if (Constants.waterMark) {
            binding.waterMarkCross.show()
            binding.waterMarkIcon.show()


        } else {
            binding.waterMarkCross.hide()
            binding.waterMarkIcon.hide()

        }

    }

    /**
     * With an active purchase this only hides the watermark. Otherwise it logs a
     * "premium_requested" event and shows the offering for this placement; the watermark stays
     * until a later onResume sees the purchase.
     */
    internal fun openWatermarkView() {
        val isPremium = Premium.hasActivePurchase()

        if (isPremium) {
            Constants.waterMark = false
            binding.waterMarkView.hide()
        } else {
            Premium.analytics.sendEvent("premium_requested")
            PremiumHelper.getInstance()
            RelaunchCoordinator.showOffering(this, "story-editor-remove-watermark", -1)
        }

    }

    /**
     * Each of these four methods edits only the selected sticker, and only when it is a
     * TextSticker; otherwise nothing happens. The replace call puts the edited sticker back so the
     * view redraws it.
     */
    override fun updateTextColor(color: Int) {
        if (binding.stickerView.currentSticker != null) {
            if (binding.stickerView.currentSticker is TextSticker) {
                textSticker = binding.stickerView.currentSticker as TextSticker
                textSticker.setTextColor(color)
                binding.stickerView.replace(textSticker)
            }
        }
    }

    override fun updateTextColorOpacity(opacity: Int) {
        Log.d("TAG0000", "updateTextColorOpacity: $opacity")
        if (binding.stickerView.currentSticker != null) {
            if (binding.stickerView.currentSticker is TextSticker) {
                textSticker = binding.stickerView.currentSticker as TextSticker
                // Paint alpha is clamped to 0 (transparent) through 255 (opaque).
                textSticker.textPaint.alpha = opacity
                binding.stickerView.replace(textSticker)
            }
        }
    }

    override fun updateTextBgColor(color: Int) {
        if (binding.stickerView.currentSticker != null) {
            if (binding.stickerView.currentSticker is TextSticker) {
                textSticker = binding.stickerView.currentSticker as TextSticker
                // Tints the sticker's background drawable, not the text.
                DrawableCompat.setTint(textSticker.drawable, color)
                binding.stickerView.replace(textSticker)
            }
        }
    }

    override fun updateTextBgColorOpacity(opacity: Int) {
        if (binding.stickerView.currentSticker != null) {
            if (binding.stickerView.currentSticker is TextSticker) {
                textSticker = binding.stickerView.currentSticker as TextSticker
                // Drawable alpha uses the same 0 to 255 scale, applied to the background only.
                textSticker.drawable.alpha = opacity
                binding.stickerView.replace(textSticker)
            }
        }
    }

    /**
     * "addSticker" builds a new sticker and centres it, and "updateSticker" edits the selected
     * TextSticker. Any other type, or an update with no text sticker selected, changes no sticker
     * but still switches the UI below.
     */
    override fun textUpdate(
        text: String?,
        textBackgroundDrawable: Drawable?,
        textReactLeft: Int,
        textReactTop: Int,
        textReactRight: Int,
        textReactBottom: Int,
        typeSticker: String,
        typeface: Typeface,
        textColor: Int,
    ) {
        when (typeSticker) {
            "addSticker" -> {
                this.textSticker = TextSticker(this)
                // The text bounds are copied before the text and typeface, and resizeText runs
                // last so it measures the final content and font.
                textSticker.textReactLeft = textReactLeft
                textSticker.textReactTop = textReactTop
                textSticker.textReactRight = textReactRight
                textSticker.textReactBottom = textReactBottom
                if (textBackgroundDrawable != null) {
                    textSticker.setDrawable(textBackgroundDrawable)
                }
                textSticker.text = text
                textSticker.setTypeface(typeface)
                textSticker.setTextColor(textColor)
                textSticker.resizeText()
                binding.stickerView.addSticker(textSticker, Sticker.Position.CENTER)
            }

            "updateSticker" -> {
                if (binding.stickerView.currentSticker != null) {
                    if (binding.stickerView.currentSticker is TextSticker) {
                        textSticker = binding.stickerView.currentSticker as TextSticker
                        textSticker.textReactLeft = textReactLeft
                        textSticker.textReactTop = textReactTop
                        textSticker.textReactRight = textReactRight
                        textSticker.textReactBottom = textReactBottom
                        if (textBackgroundDrawable != null) {
                            textSticker.setDrawable(textBackgroundDrawable)
                        }
                        textSticker.text = text
                        textSticker.setTypeface(typeface)
                        textSticker.setTextColor(textColor)
                        textSticker.resizeText()
                        binding.stickerView.replace(textSticker)
                    }
                }
            }
        }
        // Every text edit ends on the font list with the text controller in place of the main
        // toolbar.
        defaultFontContainer()
        textToolsRecyclerAdapter?.selectedIndex()
        binding.fragmentTextContainer.hide()
        binding.bottomRecycler.hide()
        binding.textBottomController.show()
    }

    /**
     * Reloads from the shared temp path, the same file the launcher callback uses.
     */
    override fun reloadUserImage() = loadUserImages(Constants.CUSTOM_IMAGE_URI)

    /**
     * An empty path or a destroyed activity skips the load. Exceptions thrown while building the
     * request are swallowed, and the view keeps its current image.
     */
    private fun loadUserImages(imageUri: String) {
        if (imageUri.isNotEmpty() && !isDestroyed) {
            try {
                binding.userImage.load(imageUri) {
                    // Coil would otherwise be allowed to return hardware bitmaps, whose pixels
                    // cannot be read. userBitmap is later fed to the filter processor, which needs
                    // a readable bitmap.
                    allowHardware(false)
                    // Decodes to at most 700 by 700 pixels, which bounds the size of the bitmap
                    // kept in userBitmap and passed to filters.
                    size(700,700)
                    listener(object : ImageRequest.Listener {
                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            super.onSuccess(request, result)
                            // Stores the freshly loaded picture as the filter source, overwriting
                            // any earlier snapshot.
                            userBitmap = result.drawable.toBitmap()
                        }
                    })
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Source image for filters. It is set by appActionsClick, by each successful load, or by the
     * fallback in filterUpdate, and never from a filter's output.
     */
    internal var userBitmap: Bitmap? = null

    /**
     * A null pack is ignored. Filtered results are shown but not stored back into userBitmap, so
     * successive picks during one visit each start from the same source instead of stacking.
     */
    override fun filterUpdate(effectPackResponse: EffectPackResponse?, intensityValue: Float) {
        effectPackResponse ?: return
        userBitmap?.let {
            // Cancelling the earlier job makes the latest pick or intensity the one being
            // computed.
            filterJob?.cancel()
            filterJob = lifecycleScope.launch(Dispatchers.IO) {
                // A fresh provider is built for each run and kept in the public field.
                cgeFilterProvider = CGEFilterProvider(applicationContext)
                cgeFilterProvider?.processImage(
                    it, effectPackResponse, intensityValue,
                )?.let { filtered ->
                    // Views may only be touched on the main thread
                    withContext(Dispatchers.Main) {
                        binding.userImage.setImageBitmap(filtered)
                    }
                }
            }

        } ?: run {
            // With no source yet, falls back to the view's current bitmap. If that is also null,
            // no filter runs.
            userBitmap = binding.userImage.currentBitmap
            userBitmap?.let {
                filterJob?.cancel()
                filterJob = lifecycleScope.launch(Dispatchers.IO) {
                    cgeFilterProvider = CGEFilterProvider(applicationContext)
                    cgeFilterProvider?.processImage(
                        it, effectPackResponse, intensityValue,
                    )?.let { filtered ->
                        withContext(Dispatchers.Main) {
                            binding.userImage.setImageBitmap(filtered)
                        }
                    }
                }

            }

        }
    }

    @JvmField var cgeFilterProvider: CGEFilterProvider? = null

    /**
     * Applies only to a selected TextSticker. resizeText runs after the typeface change so the
     * sticker's bounds match the new font's metrics.
     */
    override fun updateFont(typeface: Typeface?, fontName: String) {
        if (binding.stickerView.currentSticker != null) {
            if (binding.stickerView.currentSticker is TextSticker) {
                textSticker = binding.stickerView.currentSticker as TextSticker
                textSticker.setTypeface(typeface)
                textSticker.resizeText()
                binding.stickerView.replace(textSticker)
            }
        }
    }
}
