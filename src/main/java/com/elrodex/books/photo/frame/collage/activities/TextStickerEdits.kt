package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

/**
 * The text panel's result on the scrapbook and collage editors' sticker view: a new sticker for
 * "addSticker", the selected text sticker updated for "updateSticker"; null (nothing done) otherwise.
 */
internal fun StickerView.putTextSticker(
    text: String?, textDrawable: Drawable?, textReactLeft: Int, textReactTop: Int, textReactRight: Int,
    textReactBottom: Int, typeSticker: String, fontTypeFace: Typeface, textColor: Int
): TextSticker? {
    val current = currentSticker
    val sticker = when {
        typeSticker == "addSticker" -> TextSticker(context)
        typeSticker == "updateSticker" && current is TextSticker -> current
        else -> return null
    }
    sticker.textReactLeft = textReactLeft
    sticker.textReactTop = textReactTop
    sticker.textReactRight = textReactRight
    sticker.textReactBottom = textReactBottom
    textDrawable?.let { sticker.setDrawable(it) }
    sticker.text = text
    sticker.setTypeface(fontTypeFace)
    sticker.setTextColor(textColor)
    sticker.resizeText()
    if (sticker === current) replace(sticker) else addSticker(sticker, Sticker.Position.CENTER)
    return sticker
}

/** The font and colour setters act only on a selected text sticker; it is returned, or null. */
internal fun StickerView.editTextSticker(edit: (TextSticker) -> Unit): TextSticker? {
    val sticker = currentSticker as? TextSticker ?: return null
    edit(sticker)
    replace(sticker)
    return sticker
}
