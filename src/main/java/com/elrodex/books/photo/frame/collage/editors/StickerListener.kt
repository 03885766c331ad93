/*
 * Reacts to sticker view events by toggling the editor's panels on the activity. A click on a text
 * sticker stores it on the activity, sends its text to the view model and shows the text
 * controller. A double tap also sends its drawable and opens the text fragment containers. A click
 * on the parent or on a non-text sticker brings back the bottom tool list.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.util.Log
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class StickerListener(private val activity: DualBookEditorActivity) :
    StickerView.OnStickerOperationListener {
    /**
     * Adding a sticker only logs and leaves the layout unchanged.
     */
    override fun onStickerAdded(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 111")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 2222")

        // Checks the view's current sticker, not the sticker argument; the is-check alone already
        // rules out null.
        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {

            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            activity.textSticker.text
            // A null text is replaced by a literal placeholder, so the view model always receives
            // a non-null string.
            activity.dataViewModel.setTextString(activity.textSticker.text ?: "Empty String")
            hide(activity.binding.fragmentTextContainer)
            hide(activity.binding.fragmentContainer)
            hide(activity.binding.bottomRecycler)
            show(activity.binding.textBottomController)
        } else {
            hide(activity.binding.fragmentTextContainer)
            hide(activity.binding.fragmentContainer)
            hide(activity.binding.textBottomController)
            show(activity.binding.bottomRecycler)

        }
    }

    /**
     * Panels are reset only when the view's current sticker is a text sticker; otherwise the
     * layout stays as it is.
     */
    override fun onStickerDeleted(sticker: Sticker) {
        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {
            hide(activity.binding.textBottomController)
            hide(activity.binding.fragmentContainer)
            show(activity.binding.bottomRecycler)


        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:8888 ")

        if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {
            hide(activity.binding.bottomRecycler)
            hide(activity.binding.textBottomController)

            activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker
            activity.textSticker.text
            activity.dataViewModel.setTextString(activity.textSticker.text ?: "Empty String")
            activity.dataViewModel.setTextDrawable(activity.textSticker.drawable)
            // The shared static mode flag on TextFragment is set before its containers are shown.
            TextFragment.mStickerType = "updateSticker"
            show(activity.binding.fragmentContainer)

            show(activity.binding.fragmentTextContainer)

        }
    }

    /**
     * This and the following callbacks only write log lines.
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

    override fun parentClick() {
        Log.d("stickerListenerTAG", "onStickerClicked:9999999999 ")
        hide(activity.binding.fragmentTextContainer)
        hide(activity.binding.fragmentContainer)
        hide(activity.binding.textBottomController)
        show(activity.binding.bottomRecycler)
        // The adapter may be null, in which case deselection is skipped.
        activity.editingToolsRecyclerAdapter?.unselectView()

    }

}
