/*
 * Provides a shared base for editor screens: subclasses supply the sticker canvas, panel
 * containers, bottom list, save button, view model, current text sticker and two hooks, while this
 * class does the lifecycle work they share. On creation it reports an editor_opened analytics
 * event. On destruction it clears the static callback slots in five panel fragments that still
 * point at this activity.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FramesFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import com.elrodex.books.photo.frame.collage.interfaces.TextBgColorListener
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

abstract class BaseEditorActivity(): AppCompatActivity(), ColorClickListener, TextBgColorListener {
    abstract val stickerView: StickerView
    abstract val fragmentContainer: View
    abstract val fragmentTextContainer: View
    abstract val bottomRecycler: View
    abstract val saveButton: View
    abstract val dataViewModel: DataViewModel
    abstract var textSticker: TextSticker
    abstract fun defaultFontContainer()
    abstract fun reloadUserImage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate on every creation, so an activity recreated by a configuration
        // change reports the event again.
        Premium.analytics.sendEvent("editor_opened")
    }

    /** The panels' shared callbacks let go of an editor that goes away, unless a newer one took them. */
    override fun onDestroy() {
        super.onDestroy()
        // The comparison uses identity (===), and a static slot left pointing here would keep the
        // destroyed activity and its views reachable.
        if (FramesFragment.updateFrameCallBack === this) FramesFragment.updateFrameCallBack = null
        if (FiltersFragment.filterCallBack === this) FiltersFragment.filterCallBack = null
        if (TextFragment.textCallBack === this) TextFragment.textCallBack = null
        if (StickerFragment.stickerCallBack === this) StickerFragment.stickerCallBack = null
        if (FontFragment.fontCallBack === this) FontFragment.fontCallBack = null
    }
}
