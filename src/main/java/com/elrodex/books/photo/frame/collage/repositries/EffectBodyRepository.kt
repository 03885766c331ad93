/*
 * Reads a downloaded pack catalog file, parses it with Gson into a list of EffectPackResponse and
 * posts it to the LiveData the caller passes in. provideJson hands off to
 * FramesCollectionRepository.
 */
package com.elrodex.books.photo.frame.collage.repositries

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.TextStickerModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telriro.storagehelper.utils.StorageResult
import java.io.File
import timber.log.Timber

/** Parses downloaded pack catalogs (effect, sticker, colour pattern and frame bodies) and keeps the text backgrounds. */
class EffectBodyRepository(val context: Context, val gson: Gson) {
    companion object {
        @JvmStatic
        fun provideJson(context: Context, fileName: String): String? =
            FramesCollectionRepository.provideJson(context, fileName)
    }

    val textStickerList = MutableLiveData<List<TextStickerModel>>()

    fun onBodyDownloaded(result: StorageResult.Success<File>, data: MutableLiveData<List<EffectPackResponse>>) {
        try {
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // drop from a plain class literal.
            val type = object : TypeToken<List<EffectPackResponse>>() {}.type
            data.postValue(gson.fromJson<List<EffectPackResponse>>(ApiUtil.getJsonFromFile(result.data), type))
        } catch (e: Exception) {
            // A read or parse failure is only logged, and the caller's LiveData keeps its previous
            // value.
            Timber.d(e)
        }
    }
}
