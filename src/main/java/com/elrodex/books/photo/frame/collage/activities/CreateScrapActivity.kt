/*
 * Runs the scrapbook editor screen. onCreate reads the photo list, the scrapbook flag and an
 * optional panel key from the intent extras. It builds the bottom tool strip and the text tool
 * strip, then starts loading through CreateScrapActivityOnCreateAction. Each tool opens a panel in
 * the view flipper or a fragment in the text container, and first stores this activity in that
 * fragment's static callback field. The fragments answer through the interface methods, which
 * change the CollageView cell at shapeIndex, the collage background or the sticker view. Watermark
 * state is kept in Constants.waterMark and is read again from the purchase status on every resume.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.EditingToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.TextToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.databinding.MyScrapViewBinding
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomEditorUtils
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.fragments.CollageEditorFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.ScrapBgFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerCallBack
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorBgFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.elrodex.books.photo.frame.collage.handlers.AppActionsCallback
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import com.elrodex.books.photo.frame.collage.interfaces.ColorPatternCallBack
import com.elrodex.books.photo.frame.collage.interfaces.FilterCallBack
import com.elrodex.books.photo.frame.collage.interfaces.FontCallBack
import com.elrodex.books.photo.frame.collage.interfaces.TextBgColorListener
import com.elrodex.books.photo.frame.collage.interfaces.TextCallBack
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.MyBackDialog
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lannoro.premium.collage.maker.collageview.CollageView
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.Parameter
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.xiaopo.flying.sticker.TextSticker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.hide
import util.setOnSingleClickListener
import util.show

/**
 * Scrapbook editor: the picked photos ("photo_id_list") in the scrapbook templates, with
 * backgrounds, blur, filters, stickers, text and a crop of the selected cell. Loading and the
 * panels' work live in the CreateScrapActivity* classes beside it.
 */
@AndroidEntryPoint
class CreateScrapActivity : Hilt_CreateScrapActivity(), ColorPatternCallBack, AppActionsCallback,
    StickerCallBack, FilterCallBack, TextCallBack, FontCallBack, ColorClickListener, TextBgColorListener {

    /**
     * Companion state is shared by every instance and outlives any one of them, which is why
     * onCreate resets shapeIndex.
     */
    companion object {
        /**
         * The last pattern the background panel reported. It is stored even when null.
         */
        var selectedBgBitmap: Bitmap? = null

        /** The selected cell; filters and the crop act on it. */
        var shapeIndex = 0
    }

    /**
     * Inflated on first access, which happens in onCreate's setContentView call.
     */
    val binding: MyScrapViewBinding by lazy { MyScrapViewBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped ViewModel that carries the text string, the text drawable and the crop input
     * and output bitmaps for the panels opened here.
     */
    val dataViewModel: DataViewModel by viewModels()

    @Inject
    @JvmField
    var cgeFilterProvider: CGEFilterProvider? = null
    /**
     * Null until createCollageView runs. Until then the filter, crop and background callbacks do
     * nothing.
     */
    var collageView: CollageView? = null
    var editingToolsRecyclerAdapter: EditingToolsRecyclerAdapter? = null
    /**
     * The text sticker last added or edited. Being lateinit, reading it before any text edit
     * throws.
     */
    lateinit var textSticker: TextSticker
    var mainList: ArrayList<ImageModel>? = null
    var isScrapBook = false
    var arraySize = 0
    /**
     * Must be set before createCollageView, which dereferences it with !!.
     */
    var bitmapList: Array<Bitmap?>? = null
    var originalBitmapList: Array<Bitmap?>? = null
    var imageIdBitmap: Bitmap? = null
    var firstBlurBitmap: Bitmap? = null
    var parameterList: Array<Parameter>? = null
    /**
     * openPanel uses only slideRightIn and slideLeftOut. While they are null, the flipper switches
     * children without animating.
     */
    var slideLeftIn: Animation? = null
    var slideLeftOut: Animation? = null
    var slideRightIn: Animation? = null
    var slideRightOut: Animation? = null
    var npd: NinePatchDrawable? = null
    private var textToolsRecyclerAdapter: TextToolsRecyclerAdapter? = null
    /**
     * At most one filter job is tracked. It is cancelled before a new filter starts, on pause and
     * on destroy.
     */
    private var filterJob: Job? = null
    /**
     * The time of the last accepted save tap, used for saveImage's 500 ms guard.
     */
    private var lastClickTime = 0L
    /**
     * Kept so onPause can dismiss the discard sheet.
     */
    private var myBackDialog: BottomSheetDialog? = null

    /**
     * The list order sets each tool's position in the strip. The actionKey strings are what
     * appActionsClick and onCreate's openKey match against.
     */
    private val bottomActions by lazy {
        arrayListOf(
            BottomAction(getString(R.string.backgrounds), R.drawable.ic_editor_background, "backgrounds"),
            BottomAction(getString(R.string.blur), R.drawable.ic_editor_blur, "blur"),
            BottomAction(getString(R.string.filters), R.drawable.ic_editor_effects, "effects"),
            BottomAction(getString(R.string.stickers), R.drawable.ic_editor_stickers, "stickers"),
            BottomAction(getString(R.string.text), R.drawable.ic_editor_text, "text"),
            BottomAction(getString(R.string.crop), R.drawable.crop_bottom, "crop")
        )
    }

    /** One layer per press: the panel, then the text panel, then the discard sheet. */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Hiding the flipper also clears the strip selection. A new discard sheet is built on each
        // press that reaches the last layer.
        override fun handleOnBackPressed() {
            when {
                binding.viewFlipper.isVisible -> {
                    binding.viewFlipper.hide()
                    editingToolsRecyclerAdapter?.unselectView()
                }

                binding.fragmentTextContainer.isVisible -> dismissView()

                else -> {
                    myBackDialog = MyBackDialog.discardEditorView(
                        this@CreateScrapActivity, CreateScrapActivityBackCallback(this@CreateScrapActivity)
                    )
                    myBackDialog?.let { showMyDialog(it, this@CreateScrapActivity) }
                }
            }
        }
    }

    /**
     * When the extras are missing, the defaults stay in place: no photo list, not a scrapbook, and
     * key 0, so no panel opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered without a lifecycle owner, so this callback stays enabled for as long as the
        // dispatcher holds it.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // shapeIndex lives in the companion, so a previous editor's selection would otherwise
        // carry over.
        shapeIndex = 0
        var defaultOpenViewKey = 0
        intent?.extras?.let {
            mainList = it.getParcelableArrayList("photo_id_list")
            isScrapBook = it.getBoolean("is_scrap_book")
            defaultOpenViewKey = it.getInt("defaultOpenViewKey")
        }
        // The back arrow goes through the dispatcher so it gets the same layered handling as the
        // system back gesture.
        binding.ivBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.saveBtn.setOnSingleClickListener { saveImage() }
        binding.waterMarkCross.setOnSingleClickListener { openWatermarkView() }
        binding.waterMarkIcon.setOnSingleClickListener { openWatermarkView() }
        binding.stickerView.setOnStickerOperationListener(StickerListener(this))
        binding.seekbarBlurMain.setOnSeekChangeListener(CreateScrapActivitySeekBarListener(this))

        editingToolsRecyclerAdapter = EditingToolsRecyclerAdapter(this, this)
        editingToolsRecyclerAdapter?.appIconsModelList = bottomActions
        binding.bottomRecycler.apply {
            layoutManager = LinearLayoutManager(this@CreateScrapActivity, RecyclerView.HORIZONTAL, false)
            adapter = editingToolsRecyclerAdapter
        }
        // Each tap in the text strip reaches textAction with the tool's key.
        textToolsRecyclerAdapter = TextToolsRecyclerAdapter(this) { textAction(it) }
        binding.bottomRecyclerText.apply {
            layoutManager = LinearLayoutManager(this@CreateScrapActivity, RecyclerView.HORIZONTAL, false)
            adapter = textToolsRecyclerAdapter
        }
        textToolsRecyclerAdapter?.updateData(BottomEditorUtils.getTextBottomActionList(this))
        binding.dismissTextView.setOnSingleClickListener { dismissView() }

        // Every cropped bitmap the crop panel publishes is applied through
        // CreateScrapActivityEditCallback.finalEditBitmap.
        dataViewModel.collageEditorCroppedBitmap.observe(this) {
            CreateScrapActivityEditCallback(this).finalEditBitmap(it)
        }
        // A shop item opens its panel: 1 backgrounds, 2 filters, 3 stickers.
        val openKey = when (defaultOpenViewKey) {
            1 -> "backgrounds"
            2 -> "effects"
            3 -> "stickers"
            else -> null
        }
        // indexOfFirst gives -1 when openKey matches no action, and takeIf drops it. Example: key
        // 2 becomes "effects", which is index 2, so strip position 2 is selected and the filters
        // panel opens.
        bottomActions.indexOfFirst { it.actionKey == openKey }.takeIf { it >= 0 }?.let {
            editingToolsRecyclerAdapter?.selectedPosition = it
            appActionsClick(bottomActions[it])
        }
        // Calls the action object's invoke operator, which starts loading the photos.
        CreateScrapActivityOnCreateAction(this)()
    }

    /**
     * Posts to the UI thread, so background loading code can call it.
     */
    fun showErrorMessage(msg: String) {
        runOnUiThread { CreateScrapActivityShowError(this, msg).show() }
    }

    /**
     * Shows the error on the calling thread, then closes the editor through the finish action.
     */
    fun collageFallback() {
        CreateScrapActivityShowError(this, getString(R.string.couldn_t_load_images)).show()
        CreateScrapActivityFinishAction(this)()
    }

    /**
     * Inserting at index 0 puts the collage first in mainBitmap's drawing order, beneath its other
     * children. Tapping a cell records that cell as shapeIndex.
     */
    fun createCollageView() {
        collageView = CollageView(this, bitmapList!!, isScrapBook, parameterList, npd).also {
            it.onShapeClick = { index -> shapeIndex = index }
            binding.mainBitmap.addView(
                it, 0, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * The panel is made visible before the flipper switches to it by child index, with a right-in,
     * left-out slide.
     */
    private fun openPanel(panel: View) {
        panel.show()
        binding.viewFlipper.inAnimation = slideRightIn
        binding.viewFlipper.outAnimation = slideLeftOut
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(panel)
        binding.viewFlipper.show()
    }

    /**
     * The container is shown first. Back handling treats a visible container as an open text-layer
     * panel.
     */
    private fun addTextPanel(fragment: Fragment) {
        binding.fragmentTextContainer.show()
        FragmentUtils.addFragment(R.id.fragmentTextContainer, this, fragment)
    }

    /**
     * Each fragment's static callback is set before the fragment is added, so its first report
     * reaches this activity. A null action or an unknown key does nothing.
     */
    override fun appActionsClick(action: BottomAction?) {
        when (action?.actionKey) {
            "backgrounds" -> {
                openPanel(binding.bgContainer)
                ScrapBgFragment.colorPatternCallBack = this
                FragmentUtils.addFragment(R.id.bgContainer, this, ScrapBgFragment())
            }

            "blur" -> openPanel(binding.seekbarBlurMain)

            "effects" -> {
                openPanel(binding.filterContainer)
                FiltersFragment.filterCallBack = this
                // Set before the filters panel is created.
                FiltersFragment.noFilter = true
                FragmentUtils.addFragment(R.id.filterContainer, this, FiltersFragment().apply {
                    arguments = Bundle().apply { putString("cat_name", "Filter") }
                })
            }

            "stickers" -> {
                openPanel(binding.stickerContainer)
                StickerFragment.stickerCallBack = this
                FragmentUtils.addFragment(R.id.stickerContainer, this, StickerFragment().apply {
                    arguments = Bundle().apply { putString("cat_name", "sticker") }
                })
            }

            "text" -> {
                // The text panel replaces both the flipper and the main strip. dismissView brings
                // the strip back.
                binding.viewFlipper.hide()
                binding.bottomRecycler.hide()
                dataViewModel.setTextString(getString(R.string.enter_your_text_here))
                TextFragment.textCallBack = this
                addTextPanel(TextFragment().apply {
                    arguments = Bundle().apply { putString("KEY_typeOFSticker", "addSticker") }
                })
                TextFragment.mStickerType = "addSticker"
            }

            "crop" -> {
                binding.viewFlipper.hide()
                // Walks from the current template (layoutIndex) to its cell at shapeIndex.
                // getOrNull turns an out-of-range index into null instead of an exception.
                val shape = collageView?.let { it.shapeLayoutList?.getOrNull(it.layoutIndex)?.shapeArr?.getOrNull(shapeIndex) }
                // With no bitmap in that cell, no crop panel opens, but the flipper has already
                // been hidden.
                shape?.bitmap?.let {
                    CollageEditorFragment.callBackOfCollageEditor = CreateScrapActivityEditCallback(this)
                    dataViewModel._collageEditorBitmap.value = it
                    addTextPanel(CollageEditorFragment())
                }
            }
        }
    }

    /**
     * "Type" acts only when the selected sticker is a TextSticker. The font and colour panels
     * always open, but their updates pass through editTextSticker, which ignores non-text
     * selections.
     */
    private fun textAction(key: String?) {
        when (key) {
            "Type" -> {
                val sticker = binding.stickerView.currentSticker
                if (sticker is TextSticker) {
                    textSticker = sticker
                    // A sticker without text loads the editor with an empty string.
                    dataViewModel.setTextString(sticker.text ?: "")
                    dataViewModel.setTextDrawable(sticker.drawable)
                    TextFragment.textCallBack = this
                    addTextPanel(TextFragment().apply {
                        arguments = Bundle().apply { putString("KEY_typeOFSticker", "updateSticker") }
                    })
                    TextFragment.mStickerType = "updateSticker"
                }
            }

            "Font" -> {
                FontFragment.fontCallBack = this
                addTextPanel(FontFragment())
            }

            "FontColor" -> {
                TextColorFragment.colorCallBack = this
                addTextPanel(TextColorFragment())
            }

            "BGColor" -> {
                TextColorBgFragment.colorCallBack = this
                addTextPanel(TextColorBgFragment())
            }
        }
    }

    /**
     * Returns from any text-layer panel to the main strip and clears the tool selection.
     */
    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.textBottomController.hide()
        binding.bottomRecycler.show()
        editingToolsRecyclerAdapter?.unselectView()
    }

    override fun stickerUpdate(effectPackResponse: EffectPackResponse) {
        // Glide.with throws on a destroyed activity, hence the isDestroyed check. The cover loads
        // into StickerUpdateTarget, which carries the pack.
        if (!isDestroyed) Glide.with(this).load(effectPackResponse.cover).into(StickerUpdateTarget(effectPackResponse, this))
    }

    /**
     * The previous job is stopped first, so only the latest filter choice keeps running. Nothing
     * happens until the collage and the selected cell exist.
     */
    override fun filterUpdate(filterEffectPackResponse: EffectPackResponse?, filterStrength: Float) {
        filterJob?.cancel()
        val layouts = collageView?.shapeLayoutList ?: return
        val shape = layouts.getOrNull(collageView!!.layoutIndex)?.shapeArr?.getOrNull(shapeIndex) ?: return
        if (filterEffectPackResponse == null) {
            // "No filter": every template gets the unfiltered photo back in that cell.
            layouts.forEach { it?.shapeArr?.getOrNull(shapeIndex)?.let { s -> s.setBitmap(s.sourceBitmap, true) } }
            collageView?.invalidate()
        } else {
            // Filters always start from the cell's unfiltered sourceBitmap, so a new filter does
            // not stack on an earlier one. Nothing runs when that bitmap is null.
            val source = shape.sourceBitmap ?: return
            // The filter runs on the IO dispatcher inside lifecycleScope, so it is also cancelled
            // when the activity is destroyed.
            filterJob = lifecycleScope.launch(Dispatchers.IO) {
                CreateScrapActivityFilterUpdate(source, this@CreateScrapActivity, filterEffectPackResponse, filterStrength).update()
            }
        }
    }

    override fun colorPackUpdate(patternBitmap: Bitmap?) {
        selectedBgBitmap = patternBitmap
        // A null pattern is stored but leaves the collage background as it was.
        patternBitmap?.let { collageView?.setPatternPaintBitmap(it) }
    }

    override fun colorBgUpdate(mEffectPackResponse: EffectPackResponse) {
        // The pack's cover must be a colour string that Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise it throws IllegalArgumentException.
        collageView?.setPatternPaintColor(Color.parseColor(mEffectPackResponse.cover))
    }

    private fun saveImage() {
        // A second tap within 500 ms is ignored. For example, a tap at 10000 ms followed by one at
        // 10300 ms gives a gap of 300, so the second tap is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
        lastClickTime = SystemClock.elapsedRealtime()
        // Stays disabled until the save finishes, whether or not it produced a path.
        binding.saveBtn.isEnabled = false
        binding.waterMarkCross.hide()
        // The saver writes the saved image's path into ref.element. If it stays null, the result
        // screen does not open.
        val ref = Ref.ObjectRef<String?>()
        lifecycleScope.launch(Dispatchers.IO) {
            CreateScrapActivitySaveFinalImage(this@CreateScrapActivity, ref).save()
            // Button state and navigation are handled back on the main thread.
            withContext(Dispatchers.Main) {
                binding.saveBtn.isEnabled = true
                ref.element?.let {
                    startActivity(Intent(this@CreateScrapActivity, CreatedImage::class.java).putExtra("CREATED_IMAGE_KEY", it))
                }
            }
        }
    }

    override fun onPause() {
        // Runs only on a plain pause. When the activity is finishing, onDestroy cancels the filter
        // job.
        if (!isFinishing && !isDestroyed) {
            myBackDialog?.let { dismissMyDialog(it, this) }
            filterJob?.cancel()
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the cross and icon show the watermark flag as it stood
        // before this resume's purchase check.
        if (Constants.waterMark) {
            binding.waterMarkCross.show()
            binding.waterMarkIcon.show()
        } else {
            binding.waterMarkCross.hide()
            binding.waterMarkIcon.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // The watermark is on exactly when no purchase is active.
        Constants.waterMark = !Premium.hasActivePurchase()
        if (Constants.waterMark) binding.waterMarkView.show() else binding.waterMarkView.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterJob?.cancel()
        Constants.setDefaultTitle()
        // Each callback is cleared only while it still points at this instance, so a callback
        // registered by a newer editor is kept.
        if (ScrapBgFragment.colorPatternCallBack === this) ScrapBgFragment.colorPatternCallBack = null
        if (FiltersFragment.filterCallBack === this) FiltersFragment.filterCallBack = null
        if (StickerFragment.stickerCallBack === this) StickerFragment.stickerCallBack = null
        if (TextFragment.textCallBack === this) TextFragment.textCallBack = null
        if (FontFragment.fontCallBack === this) FontFragment.fontCallBack = null
    }

    private fun openWatermarkView() {
        // With an active purchase the watermark is simply removed. Otherwise the event is logged
        // and the offering opens with this screen's placement key.
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hide()
        } else {
            Premium.analytics.sendEvent("premium_requested")
            PremiumHelper.getInstance()
            RelaunchCoordinator.showOffering(this, "scrap-book-remove-watermark", -1)
        }
    }

    override fun textUpdate(
        text: String?, textDrawable: Drawable?, textReactLeft: Int, textReactTop: Int, textReactRight: Int,
        textReactBottom: Int, typeSticker: String, fontTypeFace: Typeface, textColor: Int
    ) {
        // putTextSticker returns null for an unknown sticker type. textSticker then stays as it
        // was, but the panels still switch to the text controller.
        binding.stickerView.putTextSticker(
            text, textDrawable, textReactLeft, textReactTop, textReactRight, textReactBottom, typeSticker, fontTypeFace, textColor
        )?.let { textSticker = it }
        textToolsRecyclerAdapter?.selectedIndex()
        binding.fragmentTextContainer.hide()
        binding.bottomRecycler.hide()
        binding.textBottomController.show()
    }

    /**
     * Updates textSticker only when a text sticker is selected. Otherwise the edit is skipped.
     */
    private fun editTextSticker(edit: (TextSticker) -> Unit) {
        binding.stickerView.editTextSticker(edit)?.let { textSticker = it }
    }

    override fun updateFont(typeface: Typeface?, fontName: String) = editTextSticker {
        it.setTypeface(typeface)
        // Called after the typeface change so the sticker's text is re-fitted to the new font.
        it.resizeText()
    }

    override fun updateTextColor(color: Int) = editTextSticker { it.setTextColor(color) }

    /**
     * Sets the text paint alpha, which ranges from 0 (transparent) to 255 (opaque).
     */
    override fun updateTextColorOpacity(opacity: Int) = editTextSticker { it.textPaint.alpha = opacity }

    /**
     * Tints the sticker's background drawable rather than its text.
     */
    override fun updateTextBgColor(color: Int) = editTextSticker { DrawableCompat.setTint(it.drawable, color) }

    override fun updateTextBgColorOpacity(opacity: Int) = editTextSticker { it.drawable.alpha = opacity }
}
