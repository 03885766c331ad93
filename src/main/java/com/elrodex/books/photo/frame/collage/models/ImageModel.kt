/*
 * Describes an image by an optional Uri, a title, a path, an optional orientation and selection
 * state, and makes it Parcelable by hand. writeToParcel and the Parcel constructor, used by
 * CREATOR, must keep the same order: Uri, title, path, flagged orientation, select, then
 * isSelected as an int.
 */
package com.elrodex.books.photo.frame.collage.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageModel(
    val imagePathUri: Uri?,
    val title: String? = "pic",
    var imagePath: String?,
    var imageOrientation: Int?,
    var select: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {
    // imageOrientation is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(ImageModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * The default title "pic" applies only to direct construction; a null title is written as null
     * here and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imagePathUri, flags)
        parcel.writeString(title)
        parcel.writeString(imagePath)
        // An orientation of 90 writes 1 then 90, and null writes only 0, matching the flag check
        // in the Parcel constructor.
        imageOrientation?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(select)
        // The Boolean goes out as 1 or 0 and is read back with a nonzero test.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
