package com.elrodex.books.photo.frame.collage.repositries

import androidx.lifecycle.MutableLiveData
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.models.shopFilters.ShopFilterModel
import com.telriro.storagehelper.utils.StorageResult
import java.io.File
import timber.log.Timber

/**
 * Parses the file into shopFilterAPI and reports SUCCESS or FAILED through data.
 */
class ShopFilterCallback(
    private val repository: EffectHeadersRepository,
    private val data: MutableLiveData<RequestState>
) :
    (StorageResult.Success<File>) -> Unit {

    override fun invoke(storageResult: StorageResult.Success<File>) {
        try {
            val json = ApiUtil.getJsonFromFile(storageResult.data)
            val objects: ShopFilterModel =
                repository.gson.fromJson(json, ShopFilterTypeToken().type)
            // data.value is set at once and needs the main thread; shopFilterAPI is set first,
            // so observers see the model before SUCCESS.
            repository.shopFilterAPI.value = objects
            data.value = RequestState.SUCCESS
        } catch (e: Exception) {
            data.value = RequestState.FAILED
            Timber.d(e)
        }
    }
}
