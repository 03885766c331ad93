package com.elrodex.books.photo.frame.collage.repositries

import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.telriro.storagehelper.utils.StorageResult
import java.io.File
import timber.log.Timber

/**
 * Parses the file as a list of EffectHeaderResponse for stickerAPI; read or parse failures are
 * only logged at debug level.
 */
class StickerHeaderCallback(private val repository: EffectHeadersRepository) :
    (StorageResult.Success<File>) -> Unit {

    override fun invoke(storageResult: StorageResult.Success<File>) {
        try {
            val json = ApiUtil.getJsonFromFile(storageResult.data)

            val objects: List<EffectHeaderResponse> = repository.gson.fromJson(
                json,
                StickerTypeToken().type
            )

            // postValue lets this run off the main thread.
            repository.stickerAPI.postValue(objects)

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
