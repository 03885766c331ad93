/*
 * Models one shop filter entry and flattens it into an Android Parcel and back. It holds string
 * metadata, two lists of Item, an optional id and a check flag. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: four strings, id, items,
 * shopItems, seven strings, then check. The nullable id, lists and Boolean each get a leading 0/1
 * presence int, while strings rely on Parcel's own null handling. Each Item is written by its own
 * writeToParcel and read by Item.createFromParcel, so that pair must stay symmetric too.
 */
package com.elrodex.books.photo.frame.collage.models.shopFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FILTER(
    val access: String? = "",
    val actionbar: String? = "",
    val cover: String? = "",
    val event: String? = "",
    val id: Int? = null,
    var items: ArrayList<Item>? = arrayListOf(),
    var shopItems: ArrayList<Item>? = arrayListOf(),
    val key: String? = "",
    val orientation: String? = "",
    val parent: String? = "",
    val state: String? = "",
    val tag_img: String? = "",
    val tag_title: String? = "",
    val title: String? = "",
    var check: Boolean? = false
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access)
        parcel.writeString(actionbar)
        parcel.writeString(cover)
        parcel.writeString(event)
        // Local copies let the null checks smart-cast, and this is required for the var properties
        // items, shopItems and check, because a var property can't be smart-cast.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val items = items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many Items to read. For
            // example, two items write 1, 2, then both Items.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        val shopItems = shopItems
        if (shopItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopItems.size)
            for (item in shopItems) {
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
        val check = check
        if (check == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so true writes 1 then 1 and false writes 1 then 0.
            parcel.writeInt(if (check) 1 else 0)
        }
    }

    /**
     * 0 means this object flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Android's Parcelable lookup finds it as the class's
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FILTER> {
        override fun createFromParcel(parcel: Parcel): FILTER {
            val access = parcel.readString()
            val actionbar = parcel.readString()
            val cover = parcel.readString()
            val event = parcel.readString()
            // The presence flag is read first, and a second int is read as the id only when the
            // flag is nonzero, matching the write order.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val items: ArrayList<Item>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                // A stored size of 0 gives an empty but non-null list, which stays distinct from
                // the null case.
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(Item.createFromParcel(parcel))
                }
            }
            val shopItems: ArrayList<Item>?
            if (parcel.readInt() == 0) {
                shopItems = null
            } else {
                val size = parcel.readInt()
                shopItems = ArrayList(size)
                for (i in 0 until size) {
                    shopItems.add(Item.createFromParcel(parcel))
                }
            }
            val key = parcel.readString()
            val orientation = parcel.readString()
            val parent = parcel.readString()
            val state = parcel.readString()
            val tagImg = parcel.readString()
            val tagTitle = parcel.readString()
            val title = parcel.readString()
            // Any nonzero stored value reads as true, so only 0 maps to false.
            val check = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are passed by position in constructor order, so reordering the
            // constructor's parameters would silently swap values.
            return FILTER(
                access,
                actionbar,
                cover,
                event,
                id,
                items,
                shopItems,
                key,
                orientation,
                parent,
                state,
                tagImg,
                tagTitle,
                title,
                check
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FILTER?> {
            return arrayOfNulls(size)
        }
    }
}
