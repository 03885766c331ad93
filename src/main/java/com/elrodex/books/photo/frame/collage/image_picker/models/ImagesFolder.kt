/*
 * Pairs a folder name with its images; the image list can be swapped for another list after
 * construction.
 */
package com.elrodex.books.photo.frame.collage.image_picker.models

import androidx.annotation.Keep

import com.elrodex.books.photo.frame.collage.models.ImageModel

import java.util.ArrayList

@Keep
data class ImagesFolder(val folderName: String, var allImageModel: ArrayList<ImageModel>)
