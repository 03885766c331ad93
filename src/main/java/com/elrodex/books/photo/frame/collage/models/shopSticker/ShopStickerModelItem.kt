/*
 * Packs a sticker shop record into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Any field that is added or moved must therefore change in both places. Each of the two
 * item lists is written as a presence flag, then a count, then each Item in its own parcel form.
 */
package com.elrodex.books.photo.frame.collage.models.shopSticker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShopStickerModelItem(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    var items: ArrayList<Item>? = arrayListOf(),
    var shopItems: ArrayList<Item>? = arrayListOf(),
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String? = "",
    var check: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access)
        parcel.writeString(actionbar)
        parcel.writeString(cover)
        parcel.writeString(event)
        parcel.writeInt(id)
        // A null list writes only 0; a list of two items writes 1, then 2, then both Items, so the
        // reader knows how many to read.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (shopItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopItems!!.size)
            shopItems!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(key)
        parcel.writeString(orientation)
        parcel.writeString(parent)
        parcel.writeString(state)
        parcel.writeString(tag_img)
        parcel.writeString(tag_title)
        parcel.writeString(title)
        // Booleans go in as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopStickerModelItem> {
        /**
         * Every string except title is asserted non-null, matching the non-null properties; title
         * alone may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ShopStickerModelItem {
            return ShopStickerModelItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                // a leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) null else mutableListOf<Item>().apply {
                    // The count read here is the size written just after the presence flag.
                    repeat(parcel.readInt()) {
                        add(Item.CREATOR.createFromParcel(parcel))
                    }
                } as ArrayList<Item>?,
                if (parcel.readInt() == 0) null else mutableListOf<Item>().apply {
                    repeat(parcel.readInt()) {
                        add(Item.CREATOR.createFromParcel(parcel))
                    }
                } as ArrayList<Item>?,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the parcel framework a typed array whose slots start empty.
         */
        override fun newArray(size: Int): Array<ShopStickerModelItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopStickerModelItem> = Creator()
    }
}
