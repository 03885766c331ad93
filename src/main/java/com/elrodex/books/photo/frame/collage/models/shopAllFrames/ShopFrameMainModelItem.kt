/*
 * Holds one shop frame group: display strings, its Frame list, a numeric id and a check flag that
 * defaults to false.
 */
package com.elrodex.books.photo.frame.collage.models.shopAllFrames

import androidx.annotation.Keep

@Keep
data class ShopFrameMainModelItem(
    var actionbar: String,
    var cover: String,
    var event: String,
    var frames: List<Frame>,
    var id: Int,
    var key: String,
    var option: String,
    var orientation: String,
    var parent: String,
    var state: String,
    var title: String,
    var check: Boolean = false
) {
    /**
     * The no-argument constructor fills every string with "", frames with an empty list, id with
     * -1 and check with false.
     */
    constructor() : this("", "", "", listOf(), -1, "", "", "", "", "", "", false)
}
