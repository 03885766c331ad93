/*
 * Builds a photo-book cover or magazine page: it shows the user's photo, loaded from a temp PNG,
 * under a frame image taken from the passed Item, and lets the user add drawable and text
 * stickers, apply filters, crop or replace the photo, and save. A horizontal tool list sends
 * clicks to appActionsClick. That method shows fragments in fragmentContainer, storing this
 * activity in each fragment class's static callback field before adding the fragment. The
 * fragments then report back through stickerUpdate, filterUpdate, updateFrameCallBack, textUpdate
 * and the text-style methods. Text editing swaps the main tool list for a second list and a text
 * controller, which dismissView and the back callback restore. The watermark's visibility follows
 * the global Constants.waterMark flag and the purchase state, checked in onStart and onResume.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import collage_views.MultiTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.EditingToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.TextToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityBookCoverEditorBinding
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
import com.elrodex.books.photo.frame.collage.views.CustomImageView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.hide as hideView
import util.setOnSingleClickListener

/**
 * Implements every callback interface its fragments, tool lists and touch listener need, so all of
 * them call back into this one activity and its shared fields.
 */
@AndroidEntryPoint
class BookCoverEditorActivity : Hilt_BookCoverEditorActivity(),
    OnDoubleTapListener,
    AppActionsCallback,
    StickerCallBack,
    FilterCallBack,
    UpdateFrameCallBack,
    FontCallBack,
    TextCallBack {

    /**
     * Inflated on first access. setContentView in onCreate forces that early, so every view getter
     * below reads the same inflated layout.
     */
    internal val binding by lazy { ActivityBookCoverEditorBinding.inflate(layoutInflater) }
    override val dataViewModel: DataViewModel by viewModels()
    /**
     * These getters read through binding on each access instead of caching views; they satisfy
     * members declared by the implemented callback interfaces.
     */
    override val stickerView get() = binding.stickerView
    override val fragmentContainer get() = binding.fragmentContainer
    override val fragmentTextContainer get() = binding.fragmentTextContainer
    override val bottomRecycler get() = binding.bottomRecycler
    override val saveButton get() = binding.saveBtn
    /**
     * Holds the text sticker last created or edited; it is assigned in textUpdate or from the
     * current TextSticker. Reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var textSticker: TextSticker
    /**
     * Stays null until Coil reports a successful load; filterUpdate does nothing while it is null.
     */
    private var userBitmap: Bitmap? = null
    /**
     * Only setUpImages assigns these. The "cover" type sets both; "magazine" sets only frameFile.
     */
    private var frameFile: String? = null
    private var frameMask: String? = null
    internal var editingToolsRecyclerAdapter: EditingToolsRecyclerAdapter? = null
    /**
     * Registered once in onCreate and shared by the add-image, crop and double-tap flows, so all
     * their results come back to StickerResultCallback.
     */
    private var replaceAndCropperLauncher: ActivityResultLauncher<Intent>? = null
    private var selectedFrameItem: Item? = null
    /**
     * Read from the "EditorType" extra. When it is null, openDefaultTab and the "text" action add
     * no fragment.
     */
    internal var editorType: String? = null
    private var myBackDialog: BottomSheetDialog? = null
    /**
     * JvmField exposes this as a plain public field with no getter or setter.
     */
    @JvmField var cgeFilterProvider: CGEFilterProvider? = null
    /**
     * Keeps only the latest filter run; each filterUpdate cancels the previous job before
     * launching a new one.
     */
    private var filterJob: Job? = null
    internal var lastClickTime: Long = 0L
    private var textToolsRecyclerAdapter: TextToolsRecyclerAdapter? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // The callback is created enabled, so system back always goes through handleOnBackPressed
        // instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // If the extra is missing, selectedFrameItem stays null and setUpImages loads no frame
        // until the frames fragment reports one.
        selectedFrameItem = intent.extras?.getParcelable("SELECTED_ANIMATED_FRAME")
        editorType = intent.extras?.getString("EditorType")

        // Only "magazine" gets the magazine title; any other value, including null, gets the cover
        // title.
        when (editorType) {
            "magazine" -> binding.titleActionbar.text =
                getString(R.string.magazine_editor)

            else -> binding.titleActionbar.text =
                getString(R.string.cover_editor)
        }

        // Sends the toolbar arrow through the dispatcher, so it follows the same panel-closing
        // order as system back.
        binding.ivBack.setOnSingleClickListener() {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.saveBtn.setOnSingleClickListener() {
            // Constructs a SaveImageLambda with this activity and invokes it at once.
            SaveImageLambda(this)()
        }

        // The cross and the icon both lead to openWatermarkView.
        binding.waterMarkCross.setOnSingleClickListener() {
            openWatermarkView()
        }

        binding.waterMarkIcon.setOnSingleClickListener() {
            openWatermarkView()
        }

        // Touches on the user photo go to MultiTouchListener. This activity implements
        // OnDoubleTapListener, whose onDoubleTapListener below opens the replace flow.
        binding.userImage.setOnTouchListener(
            MultiTouchListener(
                this, this, binding.userImage
            )
        )

        // Posted, so the load starts after the layout pass that setContentView queued.
        binding.stickerView.post {
                loadUserImages(getUserImageFromLocal())
        }


        // The activity is passed twice. It implements AppActionsCallback, whose appActionsClick
        // handles the tool keys.
        editingToolsRecyclerAdapter = EditingToolsRecyclerAdapter(this@BookCoverEditorActivity,this@BookCoverEditorActivity)
        binding.bottomRecycler.apply {
            layoutManager = LinearLayoutManager(this@BookCoverEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = editingToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }

        editingToolsRecyclerAdapter?.appIconsModelList = BottomEditorUtils.getBottomActionList(this)
        // Zero-based, so the second tool is highlighted at start.
        editingToolsRecyclerAdapter?.selectedPosition = 1

        val textBottomActionList = BottomEditorUtils.getTextBottomActionList(this)
        textToolsRecyclerAdapter = TextToolsRecyclerAdapter(this@BookCoverEditorActivity, TextActionsHandler(
            this
        ))
        binding.bottomRecyclerText.apply {
            layoutManager = LinearLayoutManager(this@BookCoverEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = textToolsRecyclerAdapter
            isNestedScrollingEnabled = true
        }
        // updateData sets the list, and the following notifyDataSetChanged makes the adapter
        // redraw all rows.
        textToolsRecyclerAdapter?.updateData(textBottomActionList)
        textToolsRecyclerAdapter?.let {
            it.notifyDataSetChanged()
        }

        // Does the same as dismissView, and also clears the sticker selection so no sticker stays
        // highlighted.
        binding.dismissTextView.setOnSingleClickListener() {
            binding.fragmentTextContainer.hide()
            binding.fragmentContainer.hide()
            binding.stickerView.clearSelectedElements()
            binding.textBottomController.hide()
            binding.bottomRecycler.show()
            editingToolsRecyclerAdapter?.unselectView()
        }

        binding.stickerView.onStickerOperationListener = BookCoverStickerListener(this)

        // The Activity Result API requires registering before the activity reaches STARTED, which
        // is why this happens in onCreate rather than in a click handler.
        replaceAndCropperLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            StickerResultCallback(this)
        )
        // The frames fragment is shown first, while setUpImages starts the frame downloads for the
        // initial item.
        openDefaultTab()
        setUpImages()
    }

    /**
     * Shows the container even when editorType is null; in that case no fragment is added. Each
     * call creates a new FramesFragment and stores this activity in its static callback, so
     * picking a frame reaches updateFrameCallBack.
     */
    private fun openDefaultTab() {
        binding.fragmentContainer.show()

        editorType?.let { type ->
            FramesFragment.updateFrameCallBack = this
            val args = Bundle().apply {
                putString("parentName", type)
            }
            val frag = FramesFragment()
            frag.arguments = args
            FragmentUtils.addFragmentInvoke(this, frag) { }
        }
    }

    /**
     * With an active purchase, clears the global flag and hides the watermark. Otherwise it logs
     * the "premium_requested" event and shows the offering for the "book-cover-remove-watermark"
     * placement.
     */
    internal fun openWatermarkView(){
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hide()

        } else {
            Premium.analytics.sendEvent("premium_requested")
            PremiumHelper.getInstance()
            RelaunchCoordinator.showOffering(this@BookCoverEditorActivity, "book-cover-remove-watermark", -1)
        }
    }

    /**
     * Each press closes only one layer, in this order: the tool fragment container first, then the
     * text container, and only when both are hidden the discard dialog. The dialog is kept in
     * myBackDialog so onPause can dismiss it.
     */
    internal val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.fragmentContainer.visibility == View.VISIBLE) {
                binding.fragmentContainer.hide()
                editingToolsRecyclerAdapter?.unselectView()
            }else if (binding.fragmentTextContainer.visibility == View.VISIBLE) {
                binding.fragmentTextContainer.hide()
                binding.bottomRecycler.show()
                editingToolsRecyclerAdapter?.unselectView()
            } else {
                myBackDialog = MyBackDialog.discardEditorView(this@BookCoverEditorActivity,
                    DiscardBackCallback(this@BookCoverEditorActivity)
                )
                myBackDialog?.showMyDialog(this@BookCoverEditorActivity)
            }
        }
    }

    /**
     * A null action or key is ignored, and keys not listed below do nothing.
     */
    override fun appActionsClick(action: BottomAction?) {
        action?.actionKey?. let {
            when(it){

                "frames" -> {
                    openDefaultTab()
                }

                "addImage"->{
                    // Clears the tool highlight before opening a separate screen whose result
                    // returns through replaceAndCropperLauncher.
                    editingToolsRecyclerAdapter?.selectedPosition = -1
                    binding.fragmentContainer.hide()
                    replaceImageEditor(this,replaceAndCropperLauncher)
                }

                "crop"->{
                    editingToolsRecyclerAdapter?.selectedPosition = -1
                    binding.fragmentContainer.hide()
                    goToSingleCropper(this,replaceAndCropperLauncher)
                }

                "adjust"->{
                    // Only shows the container, so it shows whatever fragment the container
                    // already holds.
                    binding.fragmentContainer.show()
                }

                "effects"->{
                    binding.fragmentContainer.show()
                    // The static fields are set before the fragment is created, so the fragment
                    // finds this activity as its callback.
                    FiltersFragment.filterCallBack = this
                    FiltersFragment.noFilter =true
                    val args = Bundle().apply {
                        putString("cat_name", "Filter")
                    }
                    val frag = FiltersFragment()
                    frag.arguments = args
                    FragmentUtils.addFragmentInvoke(this, frag) { }
                }

                "text"->{
                    // Swaps the tool container for the text container. When editorType is null,
                    // the text container is shown empty.
                    binding.fragmentContainer.hide()
                    binding.fragmentTextContainer.show()
                    editorType?.let { cat ->
                        dataViewModel.setTextString(getString(R.string.enter_your_text_here))
                        TextFragment.textCallBack = this
                        val args = Bundle().apply {
                            putString("cat_name", cat)
                            putString("KEY_typeOFSticker", "addSticker")
                        }
                        val frag = TextFragment()
                        frag.arguments = args
                        FragmentUtils.addFragment(R.id.fragmentTextContainer, this, frag)

                        TextFragment.mStickerType = "addSticker"
                    }
                }

                "stickers"->{
                    binding.fragmentContainer.show()
                    StickerFragment.stickerCallBack = this
                    val args = Bundle().apply {
                        putString("cat_name", "sticker")
                    }
                    val frag = StickerFragment()
                    frag.arguments = args
                    FragmentUtils.addFragmentInvoke(this, frag) { }
                }


            }
        }
    }

    /**
     * Opened at the end of textUpdate, so after a text sticker is placed the font picker fills the
     * tool container.
     */
    override fun defaultFontContainer() {
        binding.fragmentContainer.show()
        FontFragment.fontCallBack = this
        val args = Bundle()
        val frag = FontFragment()
        frag.arguments = args
        FragmentUtils.addFragment(R.id.fragmentContainer, this, frag)
    }

    /**
     * Returns to the main tool list by hiding both fragment containers and the text controller.
     */
    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.fragmentContainer.hide()
        binding.textBottomController.hide()
        binding.bottomRecycler.show()
        editingToolsRecyclerAdapter?.unselectView()
    }

    /**
     * Opens the same replace flow as "addImage", but leaves the tool highlight and the containers
     * as they are.
     */
    override fun onDoubleTapListener(view: View) {
        Log.d("TAG000", "onDoubleTapListener: ")
        replaceImageEditor(this,replaceAndCropperLauncher)
    }

    /**
     * A null response is ignored, and nothing runs until userBitmap is loaded. For example,
     * dragging an intensity slider fires many calls, and each one cancels the running job and
     * starts applyEffectFilter on the IO dispatcher. Coroutine cancellation is cooperative, so a
     * cancelled run stops only at a suspension or cancellation check.
     */
    override fun filterUpdate(effectPackResponse: EffectPackResponse?, intensity: Float) {
        effectPackResponse ?: return
        userBitmap?.let { userBitmap ->
            filterJob?.cancel()
            filterJob = lifecycleScope.launch(Dispatchers.IO) {
                applyEffectFilter(this@BookCoverEditorActivity, userBitmap, effectPackResponse, intensity)
            }
        }
    }

    /**
     * getDir creates or opens the app-private "app_temp" directory; with Constant.tempIndex of 2
     * the path ends in temp_bitmap2.png.
     */
    private fun getUserImageFromLocal(): String {
        return File(
            getDir("temp", MODE_PRIVATE), "temp_bitmap${Constant.tempIndex}.png"
        ).absolutePath ?: ""
    }

    /**
     * Re-reads the same temp path, so it shows whatever that file currently holds.
     */
    override fun reloadUserImage() = loadUserImages(getUserImageFromLocal())

    /**
     * Skips the load when the path is empty or the activity is destroyed.
     */
    private fun loadUserImages(localImageUrl: String) {
        if (localImageUrl.isNotEmpty() && !isDestroyed) {
            try {
                val userImage: CustomImageView = binding.userImage
                val loader: ImageLoader = Coil.imageLoader(userImage.context)
                val request = ImageRequest.Builder(userImage.context)
                    .data(localImageUrl)
                    .target(userImage)
                    .allowHardware(false)
                    .size(700, 700)
                    .listener(object : ImageRequest.Listener {
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            // Keeps the decoded bitmap as the source for filterUpdate.
                            userBitmap = result.drawable.toBitmap()
                        }
                    })
                    .build()
                loader.enqueue(request)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Runs at startup and again after every frame pick. Types other than "cover" and "magazine"
     * leave frameFile and frameMask unchanged.
     */
    private fun setUpImages() {

        when (editorType) {
            "cover" -> {
                frameFile = selectedFrameItem?.file
                frameMask = selectedFrameItem?.mask1
            }

            "magazine" -> {
                frameFile = selectedFrameItem?.file
            }

            else -> {}
        }

        if (!isDestroyed) {
            Log.d("TAGFrame", "loadFramesData: 11")
            if (!isFinishing && !isDestroyed) {
                try {
                    frameFile?.let { imageUrl ->
                        if (!isDestroyed) {
                            // Glide.with(this) ties the request to this activity's lifecycle. The
                            // frame is decoded at up to 500 by 500, and RESOURCE caches that
                            // transformed result on disk.
                            Glide.with(this)
                                .load(imageUrl)
                                .placeholder(R.drawable.placeholder_drawable)
                                .override(500, 500)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        // The frame is handed to the sticker view rather than an
                                        // ImageView, so it is drawn together with the stickers.
                                        binding.stickerView.setFrame(resource)
                                    }

                                    // A failed or cleared load keeps whatever frame the sticker
                                    // view already has.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                                    override fun onLoadCleared(placeholder: Drawable?) {}

                                })
                        }
                    }

                    // Only the "cover" type has a mask; FrameMaskTarget receives it together with
                    // this activity.
                    frameMask?.let { imageUrl ->
                        if (!isDestroyed) {
                            Glide.with(this)
                                .load(imageUrl)
                                .placeholder(R.drawable.placeholder_drawable)
                                .into(FrameMaskTarget(this))
                        }
                    }
                } catch (ex: OutOfMemoryError) {
                    try {
                        System.gc()
                    } catch (exception: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Loads the pack's cover image and adds it as a drawable sticker centred on the view; a failed
     * load adds nothing.
     */
    override fun stickerUpdate(response: EffectPackResponse) {
        if (!isDestroyed) {
            Glide.with(this)
                .load(response.cover)
                .placeholder(R.drawable.placeholder_drawable)
                .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val sticker = DrawableSticker(resource)
                        binding.stickerView.addSticker(sticker,Sticker.Position.CENTER)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * "addSticker" builds a new TextSticker, and "updateSticker" edits the selected one only when
     * it is a TextSticker. Any other value changes no sticker but still runs the panel switch at
     * the end.
     */
    override fun textUpdate(text: String?, textDrawable: Drawable?, textReactLeft: Int, textReactTop: Int, textReactRight: Int, textReactBottom: Int, typeSticker: String, fontTypeFace: Typeface,textColor : Int) {
        if (typeSticker.equals("addSticker")) {
            textSticker = TextSticker(this@BookCoverEditorActivity)
            textSticker.textReactLeft = textReactLeft
            textSticker.textReactTop = textReactTop
            textSticker.textReactRight = textReactRight
            textSticker.textReactBottom = textReactBottom
            textDrawable?.let {
                textSticker.setDrawable(it)
            }
            textSticker.text = text
            textSticker.setTypeface(fontTypeFace)
            textSticker.setTextColor(textColor)
            // Runs after the text and typeface are set, so the size is measured with the final
            // values.
            textSticker.resizeText()
            binding.stickerView.addSticker(textSticker, Sticker.Position.CENTER)
        } else if (typeSticker.equals("updateSticker")) {
            if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
                textSticker = (binding.stickerView.currentSticker) as TextSticker
                textSticker.textReactLeft = textReactLeft
                textSticker.textReactTop = textReactTop
                textSticker.textReactRight = textReactRight
                textSticker.textReactBottom = textReactBottom
                textDrawable?.let {
                    textSticker.setDrawable(it)
                }
                textSticker.text = text
                textSticker.setTypeface(fontTypeFace)
                textSticker.setTextColor(textColor)
                textSticker.resizeText()
                binding.stickerView.replace(textSticker)
            }
        }

        // Switches from entering text to styling it: the font picker opens, the text tool list is
        // highlighted and shown, and the text container and the main tool list are hidden.
        defaultFontContainer()
        textToolsRecyclerAdapter?.selectedIndex()
        binding.textBottomController.show()
        binding.fragmentTextContainer.hide()
        binding.bottomRecycler.hide()

    }

    /**
     * Acts only when the selected sticker is a TextSticker. The text is resized because a new
     * typeface changes glyph widths.
     */
    override fun updateFont(typeface: Typeface?, fontName: String) {
        if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
            textSticker = (binding.stickerView.currentSticker) as TextSticker
            textSticker.setTypeface(typeface)
            textSticker.resizeText()
            binding.stickerView.replace(textSticker)
        }
    }

    /**
     * Stores the picked item so setUpImages reads its file and mask.
     */
    override fun updateFrameCallBack(framePackResponses: Item) {
        selectedFrameItem = framePackResponses
        if (framePackResponses.tag_title.equals("Locked")) {
            setUpImages()

        } else {
            setUpImages()
        }
    }

    /**
     * This and the following style methods act only on a selected TextSticker; replace is called
     * so the sticker view redraws it.
     */
    override fun updateTextColor(color: Int) {
        if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
            textSticker = (binding.stickerView.currentSticker) as TextSticker
            textSticker.setTextColor(color)
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextColorOpacity(opacity: Int) {
        Log.d("TAG0000", "updateTextColorOpacity: $opacity")
        if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
            textSticker = (binding.stickerView.currentSticker) as TextSticker
            // Paint alpha runs from 0, transparent, to 255, opaque.
            textSticker.textPaint.alpha = opacity
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextBgColor(color: Int) {
        if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
            textSticker = (binding.stickerView.currentSticker) as TextSticker
            val drawable = textSticker.drawable
            // Tints the sticker's background drawable, the one set in textUpdate.
            DrawableCompat.setTint(drawable, color)
            binding.stickerView.replace(textSticker)
        }
    }

    override fun updateTextBgColorOpacity(opacity: Int) {
        if (binding.stickerView.currentSticker != null && binding.stickerView.currentSticker is TextSticker) {
            textSticker = (binding.stickerView.currentSticker) as TextSticker
            // Drawable alpha uses the same 0 to 255 range as the text paint.
            textSticker.drawable.alpha = opacity
            binding.stickerView.replace(textSticker)
        }
    }


    /**
     * When the activity is not finishing, cancels any filter run and dismisses the back dialog.
     * When it is finishing, onDestroy cancels the job instead.
     */
    override fun onPause() {
        if (!isFinishing && !isDestroyed) {
            filterJob?.cancel()
            myBackDialog?.dismissMyDialog(this@BookCoverEditorActivity)
        }
        super.onPause()
    }

    override fun onDestroy() {
        filterJob?.cancel()
        // Resets a global title held in Constants, since that state outlives this activity.
        Constants.setDefaultTitle()
        super.onDestroy()
    }

    /**
     * Re-checks the purchase on every resume, so returning from the offering screen after buying
     * hides the watermark.
     */
    override fun onResume() {
        super.onResume()
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hideView()
        }


    }

    /**
     * Reads the global flag on each start; this happens before onResume can clear it.
     */
    override fun onStart() {
        super.onStart()
        if (Constants.waterMark){
            binding.waterMarkCross.show()
            binding.waterMarkIcon.show()
        }else {
            binding.waterMarkCross.hide()
            binding.waterMarkIcon.hide()
        }
    }

}
