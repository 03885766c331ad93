/*
 * Defines a mutable record of strings, an id, two lists of Item and a check flag that can travel
 * between Android components inside a Parcel. writeToParcel writes the fields in a fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence, so
 * the two must always change together. The id, the check flag and both lists carry a leading
 * presence int (0 or 1); each list then carries its size followed by each element's own parcel
 * payload.
 */
package com.elrodex.books.photo.frame.collage.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class FramesDataItem(
    var access: String? = "",
    var actionbar: String? = "",
    var cover: String? = "",
    var event: String? = "",
    var id: Int? = 0,
    var items: ArrayList<Item>? = ArrayList(),
    var shopItems: ArrayList<Item>? = ArrayList(),
    var key: String? = "",
    var orientation: String? = "",
    var parent: String? = "",
    var state: String? = "",
    var tag_img: String? = "",
    var tag_title: String? = "",
    var title: String? = "",
    var check: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a presence flag of 1, and each of the size elements is
            // rebuilt by Item's parcelable creator, consuming exactly what Item.writeToParcel
            // wrote in the matching write loop.
            val size = parcel.readInt()
            ArrayList<Item>(size).apply { repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else {
            // shopItems uses the same layout as items and must stay directly after it in both the
            // read and the write order.
            val size = parcel.readInt()
            ArrayList<Item>(size).apply { repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * The write order mirrors the Parcel constructor field by field; for example id = 7 writes 1
     * then 7, while id = null writes only 0, and the reader uses that first int to decide whether
     * a second one follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access)
        parcel.writeString(actionbar)
        parcel.writeString(cover)
        parcel.writeString(event)
        val idValue = id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        // Copying the var to a local gives a stable smart cast; an empty list writes 1 then 0 and
        // reads back as an empty list rather than null, while a null list writes only 0.
        val itemList = items
        if (itemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemList.size)
            for (item in itemList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val shopItemList = shopItems
        if (shopItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopItemList.size)
            for (item in shopItemList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(key)
        parcel.writeString(orientation)
        parcel.writeString(parent)
        parcel.writeString(state)
        parcel.writeString(tag_img)
        parcel.writeString(tag_title)
        parcel.writeString(title)
        // check is stored as a flag then 1 or 0, so true writes 1, 1 and false writes 1, 0; the
        // reader turns any nonzero second int into true.
        val checkValue = check
        if (checkValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkValue) 1 else 0)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<FramesDataItem> {
        override fun createFromParcel(parcel: Parcel): FramesDataItem {
            return FramesDataItem(parcel)
        }

        override fun newArray(size: Int): Array<FramesDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
