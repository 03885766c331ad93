/*
 * Holds one sticker shop entry and turns it into an Android Parcel and back. writeToParcel writes
 * the eleven fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so any field added or moved must change on both sides together.
 */
package com.elrodex.books.photo.frame.collage.models.shopSticker

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Item(
    val cat_id: Int,
    val cover: String,
    val event: String,
    val file: String,
    val id: Int,
    val state: String,
    val tag_img: String,
    var tag_title: String? = null,
    val title: String,
    val variant: String,
    var parentName: String? = ""
) : Parcelable {
    class Creator : Parcelable.Creator<Item> {
        /**
         * Fields read with !! throw if the parcel holds null there; only tag_title and parentName
         * may come back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Item(
            cat_id = parcel.readInt(),
            cover = parcel.readString()!!,
            event = parcel.readString()!!,
            file = parcel.readString()!!,
            id = parcel.readInt(),
            state = parcel.readString()!!,
            tag_img = parcel.readString()!!,
            tag_title = parcel.readString(),
            title = parcel.readString()!!,
            variant = parcel.readString()!!,
            parentName = parcel.readString()
        )

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(cat_id)
        writeString(cover)
        writeString(event)
        writeString(file)
        writeInt(id)
        writeString(state)
        writeString(tag_img)
        writeString(tag_title)
        writeString(title)
        writeString(variant)
        writeString(parentName)
    }
}
