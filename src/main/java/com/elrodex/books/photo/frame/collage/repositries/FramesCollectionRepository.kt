/*
 * Loads frame catalogue JSON from app assets or raw resources and turns it into FramesData in
 * which each image path is prefixed with ApiUtil.baseUrl. provideJson is static and needs only a
 * Context. getModelMappedWithBaseUrl and loadJsonFromRaw use the injected context and Gson. The
 * class also holds MutableLiveData holders for each frame category, and each offline holder is
 * paired with an underscore-named property that points at the same object.
 */
package com.elrodex.books.photo.frame.collage.repositries

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.Item
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

class FramesCollectionRepository(val context: Context, val gson:Gson) {
    companion object {
        @JvmStatic
        fun provideJson(context: Context ,fileName:String):String?{
            // Reads the asset into a buffer sized from available() and decodes it as UTF-8. An
            // IOException is printed and returned as null, so callers must handle a missing asset.
            return try {
                val open = context.assets.open(fileName)
                val size = open.available()
                val byteArray = ByteArray(size)
                open.read(byteArray)
                open.close()
                String(byteArray, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
    val framesData = MutableLiveData<FramesData>()
    val framesDataOffline = MutableLiveData<FramesData>()
    /**
     * This is the same instance as framesDataOffline, so a value set through either name reaches
     * observers of both; the other underscore aliases below work the same way.
     */
    val _framesDataOffline: MutableLiveData<FramesData> = framesDataOffline
    val shopBackgroundData = MutableLiveData<FramesData>()
    val dualBookFramesData = MutableLiveData<FramesData>()
    val dualBookFramesDataOffline = MutableLiveData<FramesData>()
    val _dualBookFramesDataOffline: MutableLiveData<FramesData> = dualBookFramesDataOffline
    val magazineFramesData = MutableLiveData<FramesData>()
    val magazineFramesDataOffline = MutableLiveData<FramesData>()
    val _magazineFramesDataOffline: MutableLiveData<FramesData> = magazineFramesDataOffline
    val storyFramesData = MutableLiveData<FramesData>()
    val storyFramesDataOffline = MutableLiveData<FramesData>()
    val _storyFramesDataOffline: MutableLiveData<FramesData> = storyFramesDataOffline

    fun getModelMappedWithBaseUrl(json: String):FramesData{
        val type: Type = object : TypeToken<FramesData>() {}.type
        val listItems = gson.fromJson<FramesData>(json, type)
        // Prefix every relative asset path with the API base URL
        listItems.forEach { frame ->
            frame.cover = ApiUtil.baseUrl + frame.cover
            frame.tag_img = ApiUtil.baseUrl + frame.tag_img
            // Items are replaced by prefixed copies, while the outer frame's cover and tag_img are
            // changed in place on the parsed object.
            frame.items =  frame.items?.map { inner ->
                inner.copy(
                    cover = ApiUtil.baseUrl + inner.cover,
                    file = ApiUtil.baseUrl + inner.file,
                    mask1 = ApiUtil.baseUrl + inner.mask1,
                    mask2 = ApiUtil.baseUrl + inner.mask2,
                    tag_img = ApiUtil.baseUrl + inner.tag_img,
                    alt_image = ApiUtil.baseUrl + inner.alt_image
                )
            } as ArrayList<Item>?
        }
        return listItems
    }

    /**
     * use closes the raw resource stream even if reading throws, and the full contents come back
     * as one UTF-8 string.
     */
    fun loadJsonFromRaw(resId: Int) = context.resources.openRawResource(resId).use { inputStream ->
        BufferedReader(InputStreamReader(inputStream ,Charsets.UTF_8), DEFAULT_BUFFER_SIZE).readText()
    }

}
