/*
 * Holds one effect pack record that Gson fills from the JSON keys named in @SerializedName, and
 * lets it pass between Android components as a Parcelable. Every field is nullable and defaults to
 * null. writeToParcel and Creator.createFromParcel must handle fields in the same order. Each
 * nullable Int is stored as a 0 or 1 presence flag, followed by the value when present. Adding or
 * reordering a field means changing both methods the same way.
 */
package com.elrodex.books.photo.frame.collage.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectPackResponse(
    var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("cat_id") var catId: Int? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("variant") var variant: String? = null,
    @SerializedName("rule") var rule: String? = null,
    @SerializedName("intensity") var intensity: String? = null,
    @SerializedName("o_mask") var oMask: String? = null,
    @SerializedName("om_blend") var omBlend: String? = null,
    @SerializedName("i_mask") var iMask: String? = null,
    @SerializedName("im_blend") var imBlend: String? = null,
    @SerializedName("user_img") var userImg: String? = null,
    @SerializedName("mask_bg") var maskBg: String? = null,
    @SerializedName("mask_type") var maskType: String? = null,
    @SerializedName("dimension") var dimension: String? = null,
    @SerializedName("orientation") var orientation: String? = null,
    @SerializedName("editor") var editor: String? = null,
    @SerializedName("img_picker") var imgPicker: String? = null,
    @SerializedName("access") var access: String? = null,
    @SerializedName("index") var index: Int? = null,
    @SerializedName("tag_title") var tagTitle: String? = null,
    @SerializedName("tag_img") var tagImg: String? = null,
    @SerializedName("state") var state: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For id = 7 this writes 1 and then 7, while null writes only 0, so the reader must check
        // the flag before reading a value.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        // writeString accepts null and readString gives it back, so string fields need no presence
        // flag.
        dest.writeString(title)
        dest.writeString(event)
        if (catId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(catId!!)
        }
        dest.writeString(cover)
        dest.writeString(variant)
        dest.writeString(rule)
        dest.writeString(intensity)
        dest.writeString(oMask)
        dest.writeString(omBlend)
        dest.writeString(iMask)
        dest.writeString(imBlend)
        dest.writeString(userImg)
        dest.writeString(maskBg)
        dest.writeString(maskType)
        dest.writeString(dimension)
        dest.writeString(orientation)
        dest.writeString(editor)
        dest.writeString(imgPicker)
        dest.writeString(access)
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index!!)
        }
        dest.writeString(tagTitle)
        dest.writeString(tagImg)
        dest.writeString(state)
    }

    /**
     * Named arguments are evaluated in the order written, so each readInt flag is read before its
     * value and the reads match writeToParcel. One misplaced read would shift every later field.
     */
    class Creator : Parcelable.Creator<EffectPackResponse> {
        override fun createFromParcel(parcel: Parcel): EffectPackResponse {
            return EffectPackResponse(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                event = parcel.readString(),
                catId = if (parcel.readInt() == 0) null else parcel.readInt(),
                cover = parcel.readString(),
                variant = parcel.readString(),
                rule = parcel.readString(),
                intensity = parcel.readString(),
                oMask = parcel.readString(),
                omBlend = parcel.readString(),
                iMask = parcel.readString(),
                imBlend = parcel.readString(),
                userImg = parcel.readString(),
                maskBg = parcel.readString(),
                maskType = parcel.readString(),
                dimension = parcel.readString(),
                orientation = parcel.readString(),
                editor = parcel.readString(),
                imgPicker = parcel.readString(),
                access = parcel.readString(),
                index = if (parcel.readInt() == 0) null else parcel.readInt(),
                tagTitle = parcel.readString(),
                tagImg = parcel.readString(),
                state = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for use when a Parcel holds an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<EffectPackResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectPackResponse> = Creator()
    }
}
