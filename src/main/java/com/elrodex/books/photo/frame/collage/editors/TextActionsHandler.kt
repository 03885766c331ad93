/*
 * Routes text toolbar actions by name to the editor activity. Font opens the default font
 * container, and Type loads the selected text sticker into the text editor. The two color actions
 * add a color fragment that reports back to the activity. Unknown or null names do nothing.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorBgFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextColorFragment
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment
import com.elrodex.books.photo.frame.collage.handlers.TextActionsCallback
import com.xiaopo.flying.sticker.TextSticker

class TextActionsHandler(private val activity: BaseEditorActivity) : TextActionsCallback {
    override fun appActionsClick(actionName: String?) {
        when (actionName) {
            "Font" -> {
                activity.defaultFontContainer()
            }

            "Type" -> {
                // Acts only when a text sticker is selected. Its text, or "Empty String" when the
                // text is null, and its drawable go into the shared view model before the text
                // containers are shown.
                if (activity.stickerView.currentSticker != null && activity.stickerView.currentSticker is TextSticker) {
                    hide(activity.bottomRecycler)
                    activity.textSticker = activity.stickerView.currentSticker as TextSticker
                    activity.dataViewModel.setTextString(activity.textSticker.text ?: "Empty String")
                    activity.dataViewModel.setTextDrawable(activity.textSticker.drawable)

                    // A static value on the TextFragment companion, set before the containers
                    // become visible.
                    TextFragment.mStickerType = "updateSticker"
                    show(activity.fragmentContainer)
                    show(activity.fragmentTextContainer)
                }
            }

            "FontColor" -> {
                show(activity.fragmentContainer)
                // The color callback is a static field, so it is set before the fragment is added;
                // the bundle is empty, so the fragment gets no arguments.
                TextColorFragment.colorCallBack = activity
                val bundle = Bundle()
                val textColorFragment: Fragment = TextColorFragment()
                textColorFragment.arguments = bundle
                FragmentUtils.addFragment(R.id.fragmentContainer, activity, textColorFragment)
            }

            "BGColor" -> {
                show(activity.fragmentContainer)
                TextColorBgFragment.colorCallBack = activity
                val bundle = Bundle()
                val textColorBgFragment: Fragment = TextColorBgFragment()
                textColorBgFragment.arguments = bundle
                FragmentUtils.addFragment(R.id.fragmentContainer, activity, textColorBgFragment)
            }
        }
    }
}
