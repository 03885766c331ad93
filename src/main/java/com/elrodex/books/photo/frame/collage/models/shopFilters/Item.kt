/*
 * Holds one shop filter entry's settings as nullable strings and integers, and lets Android pass
 * it between components as a Parcelable. The secondary constructor reads the parcel in exactly the
 * order that writeToParcel fills it, so the two lists must stay in step, field by field. CREATOR
 * rebuilds an Item by delegating to that constructor.
 */
package com.elrodex.books.photo.frame.collage.models.shopFilters

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Item(
	val access: String? = "",
	val cat_id: Int? = 0,
	val cover: String? = "",
	val dimension: String? = "",
	val editor: String? = "",
	val event: String? = "",
	val i_mask: String? = "",
	val id: Int? = 0,
	val im_blend: String? = "",
	val img_picker: String? = "",
	val index: Int? = 0,
	val intensity: String? = "",
	val mask_bg: String? = "",
	val mask_type: String? = "",
	val o_mask: String? = "",
	val om_blend: String? = "",
	val orientation: String? = "",
	val rule: String? = "",
	val state: String? = "",
	val tag_img: String? = "",
	var tag_title: String? = "",
	val title: String? = "",
	val user_img: String? = "",
	val variant: String? = "",
	var parentName: String? = ""): Parcelable {
		// Nullable ints are preceded by a presence flag (0 = null)
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(access)
			// For cat_id = 5 this writes 1 and then 5; for null it writes only 0, so the reader
			// consumes one int and skips the value read.
			if (cat_id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(cat_id)
			}
			parcel.writeString(cover)
			parcel.writeString(dimension)
			parcel.writeString(editor)
			parcel.writeString(event)
			parcel.writeString(i_mask)
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			parcel.writeString(im_blend)
			parcel.writeString(img_picker)
			if (index == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(index)
			}
			parcel.writeString(intensity)
			parcel.writeString(mask_bg)
			parcel.writeString(mask_type)
			parcel.writeString(o_mask)
			parcel.writeString(om_blend)
			parcel.writeString(orientation)
			parcel.writeString(rule)
			parcel.writeString(state)
			parcel.writeString(tag_img)
			parcel.writeString(tag_title)
			parcel.writeString(title)
			parcel.writeString(user_img)
			parcel.writeString(variant)
			// parentName goes last, which matches the constructor's final readString; a new field
			// must take the same slot on both sides.
			parcel.writeString(parentName)
		}

		/**
		 * Zero reports that the contents hold no file descriptors.
		 */
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
		 * looks up to unparcel Item.
		 */
		companion object CREATOR : Parcelable.Creator<Item> {
			override fun createFromParcel(parcel: Parcel): Item {
				return Item(parcel)
			}

			override fun newArray(size: Int): Array<Item?> {
				return arrayOfNulls(size)
			}
		}
	}
