/*
 * Declares the Retrofit endpoints the app posts to for shop filters, stickers, effects and frames.
 * Each method takes a prebuilt OkHttp RequestBody and returns an unexecuted Call, which the caller
 * must enqueue or execute. Stickers, effects and frames each come as a header list plus a body
 * list of packs.
 */
package com.elrodex.books.photo.frame.collage.retrofitc

import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.shopFilters.ShopFilterModel
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitInterface {

    /**
     * These paths are relative, so the Retrofit base URL must end with a slash for them to resolve
     * beneath it.
     */
    @POST("api/getEffects")
    fun getAllFilters(@Body requestBody: RequestBody): retrofit2.Call<ShopFilterModel>

    @POST("api/getStickers")
    fun getAllSticker(@Body requestBody: RequestBody): retrofit2.Call<ShopStickerModel>

    /**
     * The sticker, effect and frame header endpoints all decode into EffectHeaderResponse, and
     * their body endpoints into EffectPackResponse, so changing either model affects all three
     * content types.
     */
    @POST("api/getStickerHeader")
    fun getStickerHeadersData1(@Body requestBody: RequestBody): Call<List<EffectHeaderResponse>>

    @POST("api/getStickerBody")
    fun getStickerBodyData(
        @Body requestBody: RequestBody
    ): Call<List<EffectPackResponse>>

    @POST("api/getEffectBody")
    fun getEffectBodyData(
        @Body requestBody: RequestBody
    ): Call<List<EffectPackResponse>>

    @POST("api/getEffectHeader")
    fun getEffectHeadersData1(@Body requestBody: RequestBody): Call<List<EffectHeaderResponse>>

    /**
     * Unlike getFramesBodyData, this decodes one FramesData object rather than a list.
     */
    @POST("api/getFrames")
    fun getFramesDataWithCategory(@Body requestBody: RequestBody): Call<FramesData>

    @POST("api/getFrameHeader")
    fun getFramesCategory(@Body requestBody: RequestBody): Call<List<EffectHeaderResponse>>

    @POST("api/getFrameBody")
    fun getFramesBodyData(@Body requestBody: RequestBody): Call<List<EffectPackResponse>>


}
