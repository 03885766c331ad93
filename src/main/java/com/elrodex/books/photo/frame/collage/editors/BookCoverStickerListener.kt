/*
 * Reacts to sticker events in the book cover editor by switching which bottom panel is visible and
 * by copying the chosen text sticker's content into the shared view model. A single tap on a text
 * sticker opens the text controller. A double tap opens the text fragment in update mode. A tap on
 * the background or on a non-text sticker brings back the tool list.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.util.Log

import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

/**
 * Works directly on the activity's binding, textSticker and dataViewModel and keeps no state of
 * its own.
 */
class BookCoverStickerListener(val bookCoverEditorActivity: BookCoverEditorActivity) :
    StickerView.OnStickerOperationListener {
    override fun onStickerAdded(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 111")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 2222")
        // The choice uses the view's currentSticker, not the callback argument. Any non-text
        // selection falls to the else branch, which restores the tool list.
        if (bookCoverEditorActivity.binding.stickerView.currentSticker != null&& bookCoverEditorActivity.binding.stickerView.currentSticker is TextSticker) {
            bookCoverEditorActivity.textSticker = bookCoverEditorActivity.binding.stickerView.currentSticker as TextSticker
            // A null text is stored as the literal "Empty String", so textString is never set to
            // null here.
            bookCoverEditorActivity.dataViewModel.textString = bookCoverEditorActivity.textSticker.text
                ?: "Empty String"
            bookCoverEditorActivity.binding.fragmentTextContainer.hide()
            bookCoverEditorActivity.binding.fragmentContainer.hide()
            bookCoverEditorActivity.binding.bottomRecycler.hide()
            bookCoverEditorActivity.binding.textBottomController.show()
        } else {
            bookCoverEditorActivity.binding.fragmentTextContainer.hide()
            bookCoverEditorActivity.binding.fragmentContainer.hide()
            bookCoverEditorActivity.binding.textBottomController.hide()
            bookCoverEditorActivity.binding.bottomRecycler.show()
        }

    }

    override fun onStickerDeleted(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 333333")
        // After a delete, the panels are reset only when currentSticker is still a text sticker;
        // otherwise the layout stays as it was.
        if (bookCoverEditorActivity.binding.stickerView.currentSticker != null && bookCoverEditorActivity.binding.stickerView.currentSticker is TextSticker) {
            bookCoverEditorActivity.binding.textBottomController.hide()
            bookCoverEditorActivity.binding.fragmentContainer.hide()
            bookCoverEditorActivity.binding.bottomRecycler.show()
        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        if (bookCoverEditorActivity.binding.stickerView.currentSticker != null && bookCoverEditorActivity.binding.stickerView.currentSticker is TextSticker) {
            bookCoverEditorActivity.binding.bottomRecycler.hide()
            bookCoverEditorActivity.binding.textBottomController.hide()
            bookCoverEditorActivity.textSticker = bookCoverEditorActivity.binding.stickerView.currentSticker as TextSticker
            bookCoverEditorActivity.dataViewModel.textString = bookCoverEditorActivity.textSticker.text
                ?: "Empty String"
            // Unlike a single tap, this also copies the sticker's drawable, and the text
            // controller stays hidden while the fragment is open.
            bookCoverEditorActivity.dataViewModel.textDrawable = bookCoverEditorActivity.textSticker.drawable
            // The update mode is set on TextFragment's shared field before its containers are
            // shown.
            TextFragment.mStickerType = "updateSticker"
            bookCoverEditorActivity.binding.fragmentContainer.show()
            bookCoverEditorActivity.binding.fragmentTextContainer.show()
        }

    }

    override fun onStickerDragFinished(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 444444")

    }

    override fun onStickerFlipped(sticker: Sticker) {

    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:555555555 ")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {

    }

    override fun parentClick() {
        Log.d("stickerListenerTAG", "onStickerClicked:9999999999 ")
        bookCoverEditorActivity.binding.fragmentTextContainer.hide()
        bookCoverEditorActivity.binding.fragmentContainer.hide()
        bookCoverEditorActivity.binding.textBottomController.hide()
        bookCoverEditorActivity.binding.bottomRecycler.show()
        // Clears the highlighted tool; the ?. call skips this when editingToolsRecyclerAdapter is
        // null.
        bookCoverEditorActivity.editingToolsRecyclerAdapter?.unselectView()
    }
}
