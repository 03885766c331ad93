/*
 * Responds to sticker-view events by switching which editor panels are visible and by passing the
 * selected text sticker to the activity and its view model. A single tap on a text sticker shows
 * the text bottom controller. A tap on any other sticker, or on the background, brings back the
 * main tools recycler. A double tap on a text sticker opens the text fragment containers in update
 * mode, with the sticker's text and drawable already loaded. The other callbacks only log.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.util.Log
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class StoryEditorStickerListener(private val activity: StoryEditorActivity) :
    StickerView.OnStickerOperationListener {
    override fun onStickerAdded(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 111")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 2222")
        // The check uses the view's currentSticker, not the sticker argument. The `is` test
        // already rules out null. If the sticker has no text, the view model gets "Empty String",
        // so textString is never null.
        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {
            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            activity.textSticker
            activity.dataViewModel.textString = activity.textSticker.text ?: "Empty String"
            hide(activity.binding.fragmentTextContainer)
            hide(activity.binding.fragmentContainer)
            hide(activity.binding.bottomRecycler)
            show(activity.binding.textBottomController)
        } else {
            // Here there is no current text sticker, so both text containers and the controller
            // are hidden and the main tools come back.
            hide(activity.binding.fragmentTextContainer)
            hide(activity.binding.fragmentContainer)
            hide(activity.binding.textBottomController)
            show(activity.binding.bottomRecycler)
        }
    }

    override fun onStickerDeleted(sticker: Sticker) {
        // This only acts when currentSticker is still a TextSticker. Otherwise the panel
        // visibility is left as it was.
        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {
            hide(activity.binding.textBottomController)
            hide(activity.binding.fragmentContainer)
            show(activity.binding.bottomRecycler)
        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:8888 ")
        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {
            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            activity.textSticker
            activity.dataViewModel.textString = activity.textSticker.text ?: "Empty String"
            // The drawable is passed along with the text, so the fragment's view model holds both
            // when it is shown below.
            activity.dataViewModel.textDrawable = activity.textSticker.drawable
            hide(activity.binding.bottomRecycler)
            // The mode is a static field on TextFragment. It keeps this value for any later reader
            // until something sets it again.
            TextFragment.mStickerType = "updateSticker"
            show(activity.binding.fragmentContainer)
            show(activity.binding.fragmentTextContainer)
            hide(activity.binding.textBottomController)
        }
    }

    /**
     * This callback and the ones after it only log and change no state.
     */
    override fun onStickerDragFinished(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 444444")
    }

    override fun onStickerFlipped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 7777777777")
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:555555555 ")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 66666666")
    }

    /**
     * A tap on the background resets the editor to the main tools. The safe call skips clearing
     * the selection when there is no adapter.
     */
    override fun parentClick() {
        Log.d("stickerListenerTAG", "onStickerClicked:9999999999 ")
        hide(activity.binding.fragmentTextContainer)
        hide(activity.binding.fragmentContainer)
        hide(activity.binding.textBottomController)
        show(activity.binding.bottomRecycler)
        activity.editingToolsRecyclerAdapter?.unselectView()

    }
}
