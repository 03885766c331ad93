/*
 * Maps the seek bar's float progress to a blur radius for the collage and stores the raw value in
 * the view model.
 */
package com.elrodex.books.photo.frame.collage.activities

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

internal class CreateScrapActivitySeekBarListener(private val activity: CreateScrapActivity) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        val value = seekParams.progressFloat
        activity.dataViewModel.seekBarBlurValue = value
        // blur radius is clamped to 0..25
        var progress = value / 4.0f
        if (progress > 25.0f) {
            progress = 25.0f
        }
        if (progress < 0.0f) {
            progress = 0.0f
        }
        // toInt truncates, so 15.75 becomes radius 15.
        activity.collageView?.setBlurBitmap(progress.toInt())


    }

    override fun onStartTrackingTouch(seekbar: IndicatorSeekBar) {

    }

    override fun onStopTrackingTouch(seekbar: IndicatorSeekBar) {


    }
}
