package com.elrodex.books.photo.frame.collage.repositries

import androidx.lifecycle.MutableLiveData
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel
import com.telriro.storagehelper.utils.StorageResult
import java.io.File
import timber.log.Timber

/**
 * Parses the file into shopStickerAPI and reports SUCCESS or FAILED through data.
 */
class ShopStickerCallback(
    private val repository: EffectHeadersRepository,
    private val data: MutableLiveData<RequestState>
) :
    (StorageResult.Success<File>) -> Unit {

    override fun invoke(storageResult: StorageResult.Success<File>) {
        try {
            val json = ApiUtil.getJsonFromFile(storageResult.data)

            val objects: ShopStickerModel = repository.gson.fromJson(
                json,
                ShopStickerTypeToken().type
            )

            // data.value is set at once and needs the main thread; shopStickerAPI is set first,
            // so observers see the model before SUCCESS.
            repository.shopStickerAPI.value = objects
            data.value = RequestState.SUCCESS

        } catch (e: Exception) {
            data.value = RequestState.FAILED
            Timber.d(e)
        }
    }

}
