package com.elrodex.books.photo.frame.collage.repositries

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.models.SlideModel
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.shopFilters.ShopFilterModel
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel
import com.telriro.storagehelper.utils.StorageResult
import java.io.File

/**
 * Holds the Gson instance and the LiveData targets that the download callbacks post parsed JSON
 * into; each callback fills one field.
 */
class EffectHeadersRepository(
    val context: Context,
    val gson: Gson
) {

    /**
     * Shop fields hold a single model, while the header fields below hold lists.
     */
    val shopStickerAPI = MutableLiveData<ShopStickerModel>()
    val shopFilterAPI = MutableLiveData<ShopFilterModel>()

    val stickerAPI = MutableLiveData<List<EffectHeaderResponse>>()
    val stickerOffline = MutableLiveData<List<EffectHeaderResponse>>()

    val colorPatternAPI = MutableLiveData<List<EffectHeaderResponse>>()
    val colorPatternOffline = MutableLiveData<List<EffectHeaderResponse>>()

    val filterAPI = MutableLiveData<List<EffectHeaderResponse>>()
    val filterOffline = MutableLiveData<List<EffectHeaderResponse>>()

    val scrapBgAPI = MutableLiveData<List<EffectHeaderResponse>>()

    val sliderAPI = MutableLiveData<List<SlideModel>>()

    fun onEffectHeadersDownloaded(result: StorageResult.Success<File>) = EffectHeaderCallback(this)(result)
    fun onStickerHeadersDownloaded(result: StorageResult.Success<File>) = StickerHeaderCallback(this)(result)
    fun onColorPatternHeaderDownloaded(result: StorageResult.Success<File>) = ColorPatternHeaderCallback(this)(result)
    fun onScrapBgHeaderDownloaded(result: StorageResult.Success<File>) = ScrapBookHeaderCallback(this)(result)

    fun handleShopFilterResponse(result: StorageResult.Success<File>, state: MutableLiveData<RequestState>) =
        ShopFilterCallback(this, state)(result)
}
