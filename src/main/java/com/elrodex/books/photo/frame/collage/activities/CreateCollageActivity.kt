/*
 * Editor screen wiring. onCreate binds the layout, registers back handling, reads the picked list,
 * builds the two horizontal tool bars and the sticker listener, observes crop results and then
 * hands off to StartCollageAction. Footer taps come back through appActionsClick. That method
 * either switches the control flipper (layout, padding, round) or opens a fragment panel after
 * registering this activity as that fragment's static callback. Results return through the
 * interface overrides: background, sticker, text, font, colour and crop. shapeIndex, updated by
 * cell taps in the CollageView, ties a crop to one cell. Saving runs saveFinalImage on the IO
 * dispatcher, then opens CreatedImage with the string it leaves behind.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.CollageTemplateAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.CollageEditingToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.TextToolsRecyclerAdapter
import com.elrodex.books.photo.frame.collage.databinding.MyCollageViewBinding
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomEditorUtils
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.fragments.CollageEditorFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.CollageBgFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerCallBack
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorBgFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.elrodex.books.photo.frame.collage.handlers.AppActionsCallback
import com.elrodex.books.photo.frame.collage.interfaces.CallBackOfCollageEditor
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import com.elrodex.books.photo.frame.collage.interfaces.ColorPatternCallBack
import com.elrodex.books.photo.frame.collage.interfaces.FontCallBack
import com.elrodex.books.photo.frame.collage.interfaces.TextBgColorListener
import com.elrodex.books.photo.frame.collage.interfaces.TextCallBack
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.MyBackDialog
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lannoro.premium.collage.maker.collageview.CollageView
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.hide
import util.setOnSingleClickListener
import util.show

/**
 * Collage editor: the picked photos ("photo_id_list") in the templates of their count, with
 * template, padding and corner controls, backgrounds, stickers, text and a crop of the selected
 * cell. Loading and the pattern helpers live in the classes beside it.
 */
@AndroidEntryPoint
class CreateCollageActivity : Hilt_CreateCollageActivity(), ColorPatternCallBack, AppActionsCallback,
    StickerCallBack, TextCallBack, FontCallBack, ColorClickListener, TextBgColorListener, CallBackOfCollageEditor {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses the
     * same views.
     */
    val binding: MyCollageViewBinding by lazy { MyCollageViewBinding.inflate(layoutInflater) }
    val dataViewModel: DataViewModel by viewModels()
    /**
     * Null until showCollage runs. Every use goes through ?., so padding, radius, template or crop
     * input that arrives before loading does nothing.
     */
    var collageView: CollageView? = null
    /**
     * The last chosen background. colorPackUpdate and colorBgUpdate each set one of these two
     * fields and clear the other, so the template lambda in showCollage can reapply whichever was
     * picked last.
     */
    var selectedLastPatternPaintBitmap: Bitmap? = null
    var selectedLastPatternPaintColor: Int? = null
    /**
     * Null when the intent carries no "photo_id_list" extra.
     */
    var mainList: ArrayList<ImageModel>? = null
    /**
     * Assigned by textUpdate, editTextSticker and the "Type" action. Reading it before any of
     * these runs throws.
     */
    lateinit var textSticker: TextSticker
    /**
     * Index of the last tapped cell within the current template. It starts at 0, so a crop with no
     * tap targets the first cell.
     */
    private var shapeIndex = 0
    private var editingToolsAdapter: CollageEditingToolsRecyclerAdapter? = null
    private var textToolsRecyclerAdapter: TextToolsRecyclerAdapter? = null
    /**
     * Time of the last accepted save tap, used by the 500 ms debounce in saveImage.
     */
    private var lastClickTime = 0L
    private var myBackDialog: BottomSheetDialog? = null

    /**
     * Entry i holds the icons for i + 2 photos. For example, 4 photos read index 2, which is
     * collage_templates_4. Counts below 2 or above 9 have no entry.
     */
    private val templateIcons = intArrayOf(
        R.array.collage_templates_2, R.array.collage_templates_3, R.array.collage_templates_4, R.array.collage_templates_5,
        R.array.collage_templates_6, R.array.collage_templates_7, R.array.collage_templates_8, R.array.collage_templates_9
    )

    /**
     * Lazy because getString needs the activity's resources. The third value of each entry is the
     * key that appActionsClick matches, so labels can be translated freely.
     */
    private val bottomActions by lazy {
        arrayListOf(
            BottomAction(getString(R.string.layout), R.drawable.ic_collage_layout, "layout"),
            BottomAction(getString(R.string.padding), R.drawable.ic_collage_padding, "padding"),
            BottomAction(getString(R.string.round), R.drawable.ic_collage_round, "round"),
            BottomAction(getString(R.string.backgrounds), R.drawable.ic_editor_background, "backgrounds"),
            BottomAction(getString(R.string.stickers), R.drawable.ic_editor_stickers, "stickers"),
            BottomAction(getString(R.string.text), R.drawable.ic_editor_text, "text"),
            BottomAction(getString(R.string.crop), R.drawable.crop_bottom, "crop")
        )
    }

    /** One layer per press: the open panel, the text panel, then the discard sheet. */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // An open flipper is closed first, even when the text container is also visible; a
                // second press then handles the text panel.
                binding.viewFlipperNewView.isVisible || binding.viewFlipper.isVisible -> closePanels()
                binding.fragmentTextContainer.isVisible -> dismissView()
                else -> {
                    // A new sheet is built on each press. It is kept in myBackDialog so onPause
                    // can dismiss it.
                    myBackDialog = MyBackDialog.discardEditorView(
                        this@CreateCollageActivity, DiscardBackCallback(this@CreateCollageActivity)
                    )
                    myBackDialog?.let { showMyDialog(it, this@CreateCollageActivity) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered as enabled, so system back always reaches this callback. ivBack routes
        // through the same dispatcher, so both paths behave the same way.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        mainList = intent?.extras?.getParcelableArrayList("photo_id_list")
        binding.ivBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.saveBtn.setOnSingleClickListener { saveImage() }
        binding.waterMarkCross.setOnSingleClickListener { openWatermarkView() }
        binding.waterMarkIcon.setOnSingleClickListener { openWatermarkView() }
        binding.crossViewFlipperNew.setOnSingleClickListener { closePanels() }
        binding.doneViewFlipperNew.setOnSingleClickListener { closePanels() }
        // seekListener forwards progressFloat on every move, so padding and corner radius change
        // live while the user drags.
        binding.seekBarPadding.setOnSeekChangeListener(seekListener { collageView?.setCollagePadding(it) })
        binding.seekBarRound.setOnSeekChangeListener(seekListener { collageView?.setCollageRadius(it) })

        editingToolsAdapter = CollageEditingToolsRecyclerAdapter(this, this).also {
            it.appIconsModelList = bottomActions
            // Splits the screen width evenly across the seven actions, so all fit without
            // scrolling. For example, 1080 px / 7 gives 154 px each (integer division).
            it.mItemWidth = resources.displayMetrics.widthPixels / bottomActions.size
        }
        binding.myCollageNewFooter.apply {
            layoutManager = LinearLayoutManager(this@CreateCollageActivity, RecyclerView.HORIZONTAL, false)
            adapter = editingToolsAdapter
        }
        textToolsRecyclerAdapter = TextToolsRecyclerAdapter(this) { textAction(it) }
        binding.bottomRecyclerText.apply {
            layoutManager = LinearLayoutManager(this@CreateCollageActivity, RecyclerView.HORIZONTAL, false)
            adapter = textToolsRecyclerAdapter
        }
        // The keys in this list are the strings textAction matches: "Type", "Font", "FontColor"
        // and "BGColor".
        textToolsRecyclerAdapter?.updateData(BottomEditorUtils.getTextBottomActionList(this))
        binding.dismissTextView.setOnSingleClickListener { dismissView() }
        binding.stickerView.setOnStickerOperationListener(object : com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {}
            // Tapping a text sticker swaps the main footer for the text tool bar. Taps on other
            // sticker kinds change nothing.
            override fun onStickerClicked(sticker: Sticker) {
                if (sticker is TextSticker) {
                    binding.fragmentTextContainer.hide()
                    binding.viewFlipper.hide()
                    binding.myCollageNewFooter.hide()
                    binding.textBottomController.show()
                }
            }
            override fun onStickerDeleted(sticker: Sticker) {}
            override fun onStickerDragFinished(sticker: Sticker) {}
            override fun onStickerTouchedDown(sticker: Sticker) {}
            override fun onStickerZoomFinished(sticker: Sticker) {}
            override fun onStickerFlipped(sticker: Sticker) {}
            override fun onStickerDoubleTapped(sticker: Sticker) {}
            override fun parentClick() = dismissView()
        })
        // Tied to this activity's lifecycle. Crop results from CollageEditorFragment arrive here
        // and go to finalEditBitmap.
        dataViewModel.collageEditorCroppedBitmap.observe(this) { finalEditBitmap(it) }
        StartCollageAction(this)()
    }

    private fun seekListener(apply: (Float) -> Unit) = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) = apply(seekParams.progressFloat)
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
    }

    fun showCollage(bitmaps: Array<Bitmap?>) {
        // Inserted at child index 0 so it is drawn beneath the other children of mainBitmap.
        collageView = CollageView(this, bitmaps, false, null, null).also {
            it.onShapeClick = { index -> shapeIndex = index }
            binding.mainBitmap.addView(
                it, 0, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // A template pick switches the layout, then reapplies the last chosen pattern or colour
        // through both helpers.
        val templateAdapter = CollageTemplateAdapter { p ->
            collageView?.layoutIndex = p
            applyLastPatternBitmap()
            applyLastPatternColor()
        }
        // The template list is chosen by photo count. For example, 3 bitmaps read index 1, which
        // is collage_templates_3. With fewer than 2 or more than 9 bitmaps, getOrNull returns null
        // and the adapter's list is never set.
        templateIcons.getOrNull(bitmaps.size - 2)?.let { id ->
            val icons = resources.obtainTypedArray(id)
            // Each entry is read as a resource id, giving 0 when the entry is not a resource. The
            // TypedArray is then recycled, as TypedArray requires.
            templateAdapter.myList = IntArray(icons.length()) { icons.getResourceId(it, 0) }
            icons.recycle()
        }
        binding.recyclerViewCollage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewCollage.adapter = templateAdapter
    }

    private fun closePanels() {
        binding.viewFlipperNewView.hide()
        binding.viewFlipper.hide()
        editingToolsAdapter?.unselectView()
    }

    /**
     * Hides the control flipper first so that only one panel shows. panel must be a direct child
     * of viewFlipper, or indexOfChild returns -1.
     */
    private fun openPanel(panel: View, fragment: Fragment) {
        binding.viewFlipperNewView.hide()
        panel.show()
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(panel)
        binding.viewFlipper.show()
        FragmentUtils.addFragment(panel.id, this, fragment)
    }

    /**
     * Child 0, 1 and 2 of viewFlipperNew must be the layout, padding and round controls, in that
     * order, as appActionsClick passes them.
     */
    private fun openControls(child: Int) {
        binding.viewFlipper.hide()
        binding.viewFlipperNew.displayedChild = child
        binding.viewFlipperNewView.show()
    }

    /**
     * A null action or an unmatched key does nothing.
     */
    override fun appActionsClick(action: BottomAction?) {
        when (action?.actionKey) {
            "layout" -> openControls(0)
            "padding" -> openControls(1)
            "round" -> openControls(2)
            "backgrounds" -> {
                // The static callback is set before the fragment is created, so the fragment can
                // reach this activity.
                CollageBgFragment.colorPatternCallBack = this
                openPanel(binding.patternColorContainer, CollageBgFragment())
            }

            "stickers" -> {
                StickerFragment.stickerCallBack = this
                openPanel(binding.fragmentContainer, StickerFragment().apply {
                    arguments = Bundle().apply { putString("cat_name", "sticker") }
                })
            }

            "crop" -> {
                // Every step is null-safe. If there is no collage, no layout list, or shapeIndex
                // lies past the current template's cells, shape is null and no panel opens. For
                // example, tapping cell 3 and then switching to a 2-cell template gives null.
                val shape = collageView?.let { it.shapeLayoutList?.getOrNull(it.layoutIndex)?.shapeArr?.getOrNull(shapeIndex) }
                shape?.bitmap?.let {
                    CollageEditorFragment.callBackOfCollageEditor = this
                    // Hands the cell's bitmap to CollageEditorFragment through the view model. The
                    // cropped result comes back through collageEditorCroppedBitmap.
                    dataViewModel._collageEditorBitmap.value = it
                    openPanel(binding.fragmentContainer, CollageEditorFragment())
                }
            }

            "text" -> {
                // Text entry replaces the footer. The "addSticker" mode is passed both as a
                // fragment argument and in the static mStickerType.
                closePanels()
                binding.myCollageNewFooter.hide()
                dataViewModel.setTextString(getString(R.string.enter_your_text_here))
                TextFragment.textCallBack = this
                binding.fragmentTextContainer.show()
                FragmentUtils.addFragment(R.id.fragmentTextContainer, this, TextFragment().apply {
                    arguments = Bundle().apply { putString("KEY_typeOFSticker", "addSticker") }
                })
                TextFragment.mStickerType = "addSticker"
            }
        }
    }

    private fun textAction(key: String?) {
        when (key) {
            "Type" -> {
                val sticker = binding.stickerView.currentSticker
                // Does nothing unless the current sticker is a text sticker. Otherwise its text
                // and background drawable preload the editor in "updateSticker" mode.
                if (sticker is TextSticker) {
                    textSticker = sticker
                    dataViewModel.setTextString(sticker.text ?: "")
                    dataViewModel.setTextDrawable(sticker.drawable)
                    TextFragment.textCallBack = this
                    binding.fragmentTextContainer.show()
                    FragmentUtils.addFragment(R.id.fragmentTextContainer, this, TextFragment().apply {
                        arguments = Bundle().apply { putString("KEY_typeOFSticker", "updateSticker") }
                    })
                    TextFragment.mStickerType = "updateSticker"
                }
            }

            "Font" -> {
                FontFragment.fontCallBack = this
                openPanel(binding.fragmentContainer, FontFragment())
            }

            "FontColor" -> {
                TextColorFragment.colorCallBack = this
                openPanel(binding.fragmentContainer, TextColorFragment())
            }

            "BGColor" -> {
                TextColorBgFragment.colorCallBack = this
                openPanel(binding.fragmentContainer, TextColorBgFragment())
            }
        }
    }

    /**
     * Returns to the main footer from any text state and clears the footer selection.
     */
    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.textBottomController.hide()
        binding.viewFlipper.hide()
        binding.myCollageNewFooter.show()
        editingToolsAdapter?.unselectView()
    }

    /** The crop goes into the selected cell of every template; the panel closes either way. */
    override fun finalEditBitmap(bitmap: Bitmap) {
        collageView?.let { view ->
            view.shapeLayoutList?.forEach { it?.shapeArr?.getOrNull(shapeIndex)?.setBitmap(bitmap, false) }
            view.postInvalidate()
        }
        binding.viewFlipper.hide()
    }

    override fun dismissEditView() {
        binding.viewFlipper.hide()
        collageView?.postInvalidate()
        editingToolsAdapter?.unselectView()
    }

    override fun colorPackUpdate(patternBitmap: Bitmap?) {
        selectedLastPatternPaintBitmap = patternBitmap
        // Clearing the colour makes the pattern the one reapplied after a template switch.
        selectedLastPatternPaintColor = null
        applyPatternBitmap(patternBitmap)
    }

    override fun colorBgUpdate(mEffectPackResponse: EffectPackResponse) {
        // cover must be a string Color.parseColor accepts, such as #RRGGBB. Any other value throws
        // IllegalArgumentException.
        selectedLastPatternPaintColor = Color.parseColor(mEffectPackResponse.cover)
        selectedLastPatternPaintBitmap = null
        applyLastPatternColor()
    }

    override fun stickerUpdate(effectPackResponse: EffectPackResponse) {
        // Glide rejects loads started for a destroyed activity, so this check skips them.
        if (!isDestroyed) {
            Glide.with(this).load(effectPackResponse.cover).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The sticker is added centred once loading finishes. onLoadCleared is empty,
                    // so nothing is removed later.
                    binding.stickerView.addSticker(DrawableSticker(resource), Sticker.Position.CENTER)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun saveImage() {
        // A second tap within 500 ms returns at once. For example, taps 300 ms apart save only
        // once.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
        lastClickTime = SystemClock.elapsedRealtime()
        binding.saveBtn.isEnabled = false
        // The watermark cross is hidden before saveFinalImage runs.
        binding.waterMarkCross.hide()
        // Carries the result string from the IO coroutine back to the main thread. If it stays
        // null, no screen opens, but the button is still re-enabled.
        val ref = Ref.ObjectRef<String?>()
        lifecycleScope.launch(Dispatchers.IO) {
            saveFinalImage(ref)
            withContext(Dispatchers.Main) {
                binding.saveBtn.isEnabled = true
                ref.element?.let {
                    startActivity(Intent(this@CreateCollageActivity, CreatedImage::class.java).putExtra("CREATED_IMAGE_KEY", it))
                }
            }
        }
    }

    override fun onDestroy() {
        // Each static callback is cleared only while it still points at this instance, so a newer
        // editor's registration is not wiped out.
        if (StickerFragment.stickerCallBack === this) StickerFragment.stickerCallBack = null
        if (TextFragment.textCallBack === this) TextFragment.textCallBack = null
        if (FontFragment.fontCallBack === this) FontFragment.fontCallBack = null
        super.onDestroy()
    }

    override fun onPause() {
        // Dismisses the discard sheet on pause unless the activity is already finishing or
        // destroyed.
        if (!isFinishing && !isDestroyed) myBackDialog?.let { dismissMyDialog(it, this) }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so this reads the flag from the previous onResume or from
        // openWatermarkView. onResume then recomputes it but toggles only waterMarkView.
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
        Constants.waterMark = !Premium.hasActivePurchase()
        if (Constants.waterMark) binding.waterMarkView.show() else binding.waterMarkView.hide()
    }

    private fun openWatermarkView() {
        // With an active purchase the watermark is removed at once. Otherwise an analytics event
        // is sent and the "collage-remove-watermark" offering is shown.
        if (Premium.hasActivePurchase()) {
            Constants.waterMark = false
            binding.waterMarkView.hide()
        } else {
            Premium.analytics.sendEvent("premium_requested")
            PremiumHelper.getInstance()
            RelaunchCoordinator.showOffering(this, "collage-remove-watermark", -1)
        }
    }

    override fun textUpdate(
        text: String?, textDrawable: Drawable?, textReactLeft: Int, textReactTop: Int, textReactRight: Int,
        textReactBottom: Int, typeSticker: String, fontTypeFace: Typeface, textColor: Int
    ) {
        // textSticker is replaced only when putTextSticker returns a sticker. The panel then
        // switches to the text tool bar either way.
        binding.stickerView.putTextSticker(
            text, textDrawable, textReactLeft, textReactTop, textReactRight, textReactBottom, typeSticker, fontTypeFace, textColor
        )?.let { textSticker = it }
        textToolsRecyclerAdapter?.selectedIndex()
        binding.fragmentTextContainer.hide()
        binding.myCollageNewFooter.hide()
        binding.textBottomController.show()
    }

    private fun editTextSticker(edit: (TextSticker) -> Unit) {
        // Applies edit through the sticker view and keeps whatever sticker it returns as
        // textSticker. A null return leaves the previous one in place.
        binding.stickerView.editTextSticker(edit)?.let { textSticker = it }
    }

    override fun updateFont(typeface: Typeface?, fontName: String) = editTextSticker {
        it.setTypeface(typeface)
        // Re-measures the text so the sticker fits the new font.
        it.resizeText()
    }

    override fun updateTextColor(color: Int) = editTextSticker { it.setTextColor(color) }

    /**
     * Paint alpha runs from 0 (transparent) to 255 (opaque).
     */
    override fun updateTextColorOpacity(opacity: Int) = editTextSticker { it.textPaint.alpha = opacity }

    /**
     * Tints the text sticker's background drawable. updateTextBgColorOpacity below changes that
     * same drawable's alpha.
     */
    override fun updateTextBgColor(color: Int) = editTextSticker { DrawableCompat.setTint(it.drawable, color) }

    override fun updateTextBgColorOpacity(opacity: Int) = editTextSticker { it.drawable.alpha = opacity }
}
