/*
 * Builds the fixed, ordered action lists for the editor's bottom bars, one for the main editor and
 * one for text editing. Each entry pairs a localized label, a drawable and a string key, and every
 * call returns a new list.
 */
package com.elrodex.books.photo.frame.collage.datamodals.bottom_actions

import android.content.Context

import com.elrodex.books.photo.frame.collage.R

import java.util.ArrayList

object BottomEditorUtils {

    @JvmStatic
    fun getBottomActionList(context: Context): ArrayList<BottomAction> {
        val mEditorAction = ArrayList<BottomAction>()
        // The list order is the display order; the third argument is a plain string key that stays
        // the same whatever the label's language.
        mEditorAction.add(BottomAction(context.getString(R.string.replace), R.drawable.add_photo, "addImage"))
        // Only the frames entry passes a fourth argument, 1; the other entries use the
        // three-argument form.
        mEditorAction.add(BottomAction(context.getString(R.string.frames), R.drawable.ic_editor_frames, "frames", 1))
        mEditorAction.add(BottomAction(context.getString(R.string.crop), R.drawable.crop_bottom, "crop"))
        mEditorAction.add(BottomAction(context.getString(R.string.text), R.drawable.ic_editor_text, "text"))
        mEditorAction.add(BottomAction(context.getString(R.string.filters), R.drawable.ic_editor_effects, "effects"))
        mEditorAction.add(BottomAction(context.getString(R.string.stickers), R.drawable.ic_editor_stickers, "stickers"))
        return mEditorAction
    }

    @JvmStatic
    fun getTextBottomActionList(context: Context): ArrayList<BottomAction> {
        val mTextEditorAction = ArrayList<BottomAction>()

        // These keys start with a capital letter, unlike the lowercase keys in the main list.
        mTextEditorAction.add(BottomAction(context.getString(R.string.type), R.drawable.type, "Type"))
        mTextEditorAction.add(BottomAction(context.getString(R.string.font), R.drawable.ic_editor_font, "Font"))
        mTextEditorAction.add(BottomAction(context.getString(R.string.fontColor), R.drawable.font_color, "FontColor"))
        mTextEditorAction.add(BottomAction(context.getString(R.string.bgColor), R.drawable.font_bg_color, "BGColor"))
        return mTextEditorAction
    }
}
