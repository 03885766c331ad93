package com.elrodex.books.photo.frame.collage.repositries

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.shopFilters.ShopFilterModel
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel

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
}
