/*
 * Queries MediaStore's external images and publishes the results as Response values. callAllMedia
 * fills both the all-images list and the album list in one pass, and getImages queries a single
 * bucket into images. Both go through query, which returns rows newest first and adds one Folder
 * per bucket it has not seen yet. The picker's selection lives in selectedImagesList, capped by
 * imageLimit; updateSelectedImageList also sets each model's isSelected flag so an adapter can
 * redraw it.
 */
package com.elrodex.books.photo.frame.collage.viewmodals

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrodex.books.photo.frame.collage.image_picker.helper.Response
import com.elrodex.books.photo.frame.collage.image_picker.models.Folder
import com.elrodex.books.photo.frame.collage.models.ImageModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads the gallery's images and albums from MediaStore and keeps the picker's selection. */
@HiltViewModel
class LoadStorageImageVM @Inject constructor(application: Application) : AndroidViewModel(application) {
    /**
     * Entries are matched by imagePath, so models from separate queries of the same file count as
     * one selection.
     */
    val selectedImagesList = ArrayList<ImageModel>()
    /**
     * Maximum number selected. With the default 1, a second pick returns false until the first is
     * unselected.
     */
    var imageLimit = 1

    val _allImages = MutableLiveData<Response<List<ImageModel>>>()
    val _images = MutableLiveData<Response<List<ImageModel>>>()
    val _imageFolders = MutableLiveData<Response<List<Folder>>>()
    val allImages: LiveData<Response<List<ImageModel>>> = _allImages
    val images: LiveData<Response<List<ImageModel>>> = _images
    val imageFolders: LiveData<Response<List<Folder>>> = _imageFolders

    /** Unselects a selected path; else selects it while the limit allows. */
    fun updateSelectedImageList(model: ImageModel): Boolean {
        // Matching by path rather than by identity lets a fresh model for an already selected file
        // toggle it off.
        val selected = selectedImagesList.firstOrNull { it.imagePath == model.imagePath }
        if (selected != null) {
            selectedImagesList.remove(selected)
            model.isSelected = false
            return true
        }
        // Once the list is full, the add is refused and isSelected is left as it was.
        if (selectedImagesList.size >= imageLimit) return false
        model.isSelected = true
        selectedImagesList.add(model)
        return true
    }

    fun callAllMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the query so observers can show progress. postValue is needed because
            // this runs on an IO thread.
            _allImages.postValue(Response.Loading())
            // Insertion order is kept. With the DESC sort, the album holding the newest image
            // comes first.
            val folders = LinkedHashMap<Long, Folder>()
            val images = query(getApplication(), null, null, folders)
            _allImages.postValue(Response.Success(images))
            _imageFolders.postValue(Response.Success(folders.values.toList()))
        }
    }

    /**
     * Suspends in the caller's scope, and only the query itself moves to the IO dispatcher.
     */
    suspend fun getImages(context: Context, folder: Folder) {
        _images.postValue(Response.Loading())
        val images = withContext(Dispatchers.IO) {
            // The folder map passed here is thrown away, so imageFolders is not republished.
            query(context, "${MediaStore.Images.Media.BUCKET_ID} = ?", arrayOf(folder.id.toString()), LinkedHashMap())
        }
        _images.postValue(Response.Success(images))
    }

    /** Newest first; rows without a file path are skipped; folders collects one entry per bucket. */
    private fun query(context: Context, selection: String?, args: Array<String>?, folders: MutableMap<Long, Folder>): List<ImageModel> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.ORIENTATION
        )
        val list = ArrayList<ImageModel>()
        // A null cursor skips the loop and gives an empty list.
        context.contentResolver.query(uri, projection, selection, args, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { c ->
            while (c.moveToNext()) {
                // Column indexes follow the projection order: 0 id, 1 DATA, 2 display name, 3
                // bucket id, 4 bucket name, 5 date added, 6 orientation.
                val path = c.getString(1) ?: continue
                list.add(ImageModel(ContentUris.withAppendedId(uri, c.getLong(0)), c.getString(2), path, c.getInt(6)))
                val bucket = c.getLong(3)
                // Rows arrive newest first, so each album's Folder takes the path of that album's
                // newest image.
                if (bucket !in folders) folders[bucket] = Folder(bucket, bucket.toString(), c.getString(4), c.getString(5), path)
            }
        }
        return list
    }
}
