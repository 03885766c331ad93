/*
 * Reacts to StickerView events by switching which bottom panels of CreateScrapActivity are visible
 * and by passing a selected TextSticker's text to dataViewModel. A tap on a text sticker shows the
 * text controller, and a double tap opens the text container with the sticker's text and drawable.
 * A tap outside any sticker returns to the main tool list, and the remaining callbacks only log.
 * The handlers that branch read stickerView.currentSticker, never the sticker argument.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.util.Log
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class StickerListener(private val activity: CreateScrapActivity) :
    StickerView.OnStickerOperationListener {


    override fun onStickerAdded(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 111")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 2222")
        // A text sticker is stored in activity.textSticker, and its text goes to the view model
        // only when non-null. Any other sticker falls back to the main tool list.
        if ((activity.binding.stickerView.currentSticker != null) && (activity.binding.stickerView.currentSticker is TextSticker)) {

            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            val text = activity.textSticker.text
            if (text != null) {
                activity.dataViewModel.setTextString(text)
            }
            activity.binding.fragmentTextContainer.hide()
            activity.binding.stickerContainer.hide()
            activity.binding.bottomRecycler.hide()
            activity.binding.textBottomController.show()

        } else {
            activity.binding.fragmentTextContainer.hide()
            activity.binding.stickerContainer.hide()
            activity.binding.textBottomController.hide()
            activity.binding.stickerContainer.hide()
            activity.binding.bottomRecycler.show()
        }
    }

    override fun onStickerDeleted(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 333333")
        // After a delete, the panels change only when the current sticker is still a text sticker;
        // otherwise the layout stays as it was.
        if ((activity.binding.stickerView.currentSticker != null) && (activity.binding.stickerView.currentSticker is TextSticker)) {
            activity.binding.textBottomController.hide()
            activity.binding.stickerContainer.hide()
            activity.binding.bottomRecycler.show()

        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:8888 ")
        if ((activity.binding.stickerView.currentSticker != null) && (activity.binding.stickerView.currentSticker is TextSticker)) {
            activity.binding.bottomRecycler.hide()
            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            val text = activity.textSticker.text
            if (text != null) {
                activity.dataViewModel.setTextString(text)
            }
            activity.dataViewModel.setTextDrawable(activity.textSticker.drawable)
            // The static TextFragment.mStickerType is set to "updateSticker" before the text
            // container is shown, so the value is in place when the fragment becomes visible.
            TextFragment.mStickerType = "updateSticker"
            activity.binding.fragmentTextContainer.show()
        }
    }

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
     * A tap on the empty area closes both text panels, shows the tool list again and clears the
     * selected tool in editingToolsRecyclerAdapter, if that adapter exists.
     */
    override fun parentClick() {
        Log.d("stickerListenerTAG", "onStickerClicked:9999999999 ")
        activity.binding.fragmentTextContainer.hide()
        activity.binding.textBottomController.hide()
        activity.binding.bottomRecycler.show()
        activity.editingToolsRecyclerAdapter?.unselectView()
    }
}
