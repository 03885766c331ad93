/*
 * Holds the editor's shared UI state and fetches effect, frame, sticker and colour-pattern
 * catalogues for the screens that observe it. Text, font and bitmap edits go into LiveData fields
 * through postValue, so observers see them on the main thread. Online catalogues are downloaded as
 * JSON into the app cache, and the repository fills the returned LiveData when the download
 * finishes. Offline catalogues are built on each access from bundled assets, resources or fixed
 * values. Every catalogue request depends on the repository context, so a null context yields an
 * exception or an empty result depending on the method.
 */
package com.elrodex.books.photo.frame.collage.viewmodals

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.repositries.EffectBodyRepository
import com.elrodex.books.photo.frame.collage.repositries.EffectHeadersRepository
import com.telriro.storagehelper.StorageHelper

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Shares one set of LiveData between screens, so an edit posted by one screen reaches every
 * observer of the same instance.
 */
class DataViewModel(
    val effectHeadersRepository: EffectHeadersRepository,
    val effectBodyRepository: EffectBodyRepository
) : ViewModel() {

    val _filterPosition: MutableLiveData<Int> = MutableLiveData()
    val _filterResponse: MutableLiveData<EffectPackResponse> = MutableLiveData()
    val _textString = MutableLiveData<String>()
    /**
     * The family name of the current font, as the font panel lists it; unset until a font is chosen.
     */
    val _currentFont = MutableLiveData<String>()
    val _textDrawable = MutableLiveData<Drawable>()
    val requestState: MutableLiveData<RequestState> = MutableLiveData()
    val _collageEditorBitmap: MutableLiveData<Bitmap> = MutableLiveData<Bitmap>()
    /**
     * A plain field, not LiveData, so changes to it are never pushed to observers and must be read
     * directly.
     */
    var seekBarBlurValue = 0f

    /**
     * These refer to the same objects as the underscore fields, so a value posted through either
     * name reaches the same observers.
     */
    val filterPosition = _filterPosition
    val filterResponse = _filterResponse
    val collageEditorBitmap = _collageEditorBitmap

    /**
     * The getter reads the current value, but the setter posts asynchronously, so a read straight
     * after a write can still return the old value.
     */
    var textString: String?
        get() = _textString.value
        /**
         * The JVM name avoids a signature clash between this setter and the setTextString(String)
         * function below, which both take one String.
         */
        @JvmName("postTextString") set(value) = _textString.postValue(value)
    var textDrawable: Drawable?
        get() = _textDrawable.value
        /**
         * Renamed for the same reason, because setTextDrawable(Drawable?) below has the same JVM
         * signature as the default setter.
         */
        @JvmName("postTextDrawable") set(value) = _textDrawable.postValue(value)

    // The text sticker's box, colour, face and background as last edited; kept, not observed.
    private var fontReact = IntArray(4)
    private var fontColor = 0
    private var typeface: Typeface? = null
    private var fontBg: ColorDrawable? = null
    private var fontBgAlpha = 255

    /**
     * Posts both values, but each is queued separately, so an observer may briefly see the new
     * text with the old drawable.
     */
    fun setTextString(text: String?, drawable: Drawable?) {
        textString = text
        textDrawable = drawable
    }

    fun setFontReact(left: Int, top: Int, right: Int, bottom: Int) {
        // Replaces the array instead of writing into it, always in the order left, top, right,
        // bottom.
        fontReact = intArrayOf(left, top, right, bottom)
    }

    fun setFontColor(color: Int, drawable: Drawable?) {
        fontColor = color
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * The alpha is kept apart from the drawable and starts at 255 until this is called.
     */
    fun setFontBg(colorDrawable: ColorDrawable, alpha: Int) {
        fontBg = colorDrawable
        fontBgAlpha = alpha
    }

    val collageEditorCroppedBitmap = MutableLiveData<Bitmap>()

    /**
     * Uses postValue, so this can be called from any thread; the value reaches observers on the
     * main thread.
     */
    fun setCollageEditorCroppedBitmap(bitmap: Bitmap) {
        collageEditorCroppedBitmap.postValue(bitmap)
    }

    fun setTextDrawable(drawable: Drawable?) {
        _textDrawable.postValue(drawable)
    }

    fun setTextString(message: String) {
        _textString.postValue(message)
    }

    /**
     * Returns at once with an empty LiveData, and the repository fills it after the download
     * callback runs. For example, category 3 requests getEffectBody_3.json under the base config
     * URL.
     */
    fun callEffectBodyAPI(category: Int): MutableLiveData<List<EffectPackResponse>> {
        val id = category.toString()
        val data = MutableLiveData<List<EffectPackResponse>>()
        val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
            effectBodyRepository.onBodyDownloaded(result, data)
        }
        val url = "${ApiUtil.baseConfigUrl}getEffectBody_$id.json"
        // The non-null assertion throws if the repository has no context, before any download
        // starts.
        val cacheDir: File = effectBodyRepository.context!!.cacheDir
        StorageHelper.downloadFile(url, cacheDir, storageManagerLiveData, true)
        return data
    }

    /**
     * Works the same way as callEffectBodyAPI; only the file prefix differs, so category 5
     * requests getFrameBody_5.json.
     */
    fun callScrapBookBodyAPI(category: Int): MutableLiveData<List<EffectPackResponse>> {
        val id = category.toString()
        val data = MutableLiveData<List<EffectPackResponse>>()
        val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
            effectBodyRepository.onBodyDownloaded(result, data)
        }
        val url = "${ApiUtil.baseConfigUrl}getFrameBody_$id.json"
        val cacheDir: File = effectBodyRepository.context!!.cacheDir
        StorageHelper.downloadFile(url, cacheDir, storageManagerLiveData, true)
        return data
    }

    /**
     * Works the same way as callEffectBodyAPI, with category 2 requesting getStickerBody_2.json.
     */
    fun callStickerBodyAPI(category: Int): MutableLiveData<List<EffectPackResponse>> {
        val id = category.toString()
        val data = MutableLiveData<List<EffectPackResponse>>()
        val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
            effectBodyRepository.onBodyDownloaded(result, data)
        }
        val url = "${ApiUtil.baseConfigUrl}getStickerBody_$id.json"
        val cacheDir: File = effectBodyRepository.context!!.cacheDir
        StorageHelper.downloadFile(url, cacheDir, storageManagerLiveData, true)
        return data
    }

    /**
     * Works the same way as callEffectBodyAPI, with category 1 requesting
     * getStickerBody_ColorPattern_1.json.
     */
    fun callColorPatternBodyAPI(category: Int): MutableLiveData<List<EffectPackResponse>> {
        val id = category.toString()
        val data = MutableLiveData<List<EffectPackResponse>>()
        val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
            effectBodyRepository.onBodyDownloaded(result, data)
        }
        val url = "${ApiUtil.baseConfigUrl}getStickerBody_ColorPattern_$id.json"
        val cacheDir: File = effectBodyRepository.context!!.cacheDir
        StorageHelper.downloadFile(url, cacheDir, storageManagerLiveData, true)
        return data
    }

    /**
     * Parses the bundled effects/EffectsBody.json and takes the array stored under the key
     * requestBody. A missing key or field raises JSONException, which is caught, so the caller
     * gets whatever entries were completed before it. A null context gives an empty list.
     */
    fun getOfflineEffectBodyResponse(requestBody: String): ArrayList<EffectPackResponse> {
        val list = ArrayList<EffectPackResponse>()
        try {
            val context = effectBodyRepository.context
            if (context != null) {
                val jsonArray = JSONObject(
                    EffectBodyRepository.provideJson(context, "effects/EffectsBody.json")
                ).getJSONArray(requestBody)
                for (i in 0 until jsonArray.length()) {
                    val response = EffectPackResponse()
                    val jsonObject = jsonArray.getJSONObject(i)
                    // All fields are read before any is parsed or assigned
                    val id = jsonObject.getString("id")
                    val title = jsonObject.getString("title")
                    val event = jsonObject.getString("event")
                    val catId = jsonObject.getString("cat_id")
                    val cover = jsonObject.getString("cover")
                    val variant = jsonObject.getString("variant")
                    val rule = jsonObject.getString("rule")
                    val intensity = jsonObject.getString("intensity")
                    val oMask = jsonObject.getString("o_mask")
                    val omBlend = jsonObject.getString("om_blend")
                    val iMask = jsonObject.getString("i_mask")
                    val imBlend = jsonObject.getString("im_blend")
                    val userImg = jsonObject.getString("user_img")
                    val maskBg = jsonObject.getString("mask_bg")
                    val maskType = jsonObject.getString("mask_type")
                    val dimension = jsonObject.getString("dimension")
                    val orientation = jsonObject.getString("orientation")
                    val editor = jsonObject.getString("editor")
                    val imgPicker = jsonObject.getString("img_picker")
                    val access = jsonObject.getString("access")
                    val index = jsonObject.getString("index")
                    val tagTitle = jsonObject.getString("tag_title")
                    val tagImg = jsonObject.getString("tag_img")
                    val state = jsonObject.getString("state")
                    // Numeric fields are stored in JSON as strings, so id, cat_id and index are
                    // converted here; "12" becomes 12.
                    response.id = Integer.valueOf(id)
                    response.title = title
                    response.event = event
                    response.catId = Integer.valueOf(catId)
                    response.cover = cover
                    response.variant = variant
                    response.rule = rule
                    response.intensity = intensity
                    response.oMask = oMask
                    response.omBlend = omBlend
                    response.iMask = iMask
                    response.imBlend = imBlend
                    response.userImg = userImg
                    response.maskBg = maskBg
                    response.maskType = maskType
                    response.dimension = dimension
                    response.orientation = orientation
                    response.editor = editor
                    response.imgPicker = imgPicker
                    response.access = access
                    response.index = Integer.valueOf(index)
                    response.tagTitle = tagTitle
                    response.tagImg = tagImg
                    response.state = state
                    list.add(response)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Builds a new list on each access, with one entry per string in R.array.sticker_color and
     * that string as the cover. With four colours, it returns four entries that differ only in
     * cover.
     */
    val offlineColorPatternBodyResponse: ArrayList<EffectPackResponse>
        get() {
        val list = ArrayList<EffectPackResponse>()
        // If the context or its resources are null, the array is null and an empty list is
        // returned.
        val stringArray = effectBodyRepository.context?.resources?.getStringArray(R.array.sticker_color)
        if (stringArray != null) {
            for (color in stringArray) {
                val response = EffectPackResponse()
                response.access = "*"
                response.editor = "color_collage"
                response.orientation = "portrait"
                response.tagTitle = "Free"
                response.variant = "collage"
                response.tagImg = "https://storage.example/assets/1663668414459029520.webp"
                response.state = "Offline"
                response.cover = color
                list.add(response)
            }
        }
        return list
    }

    /**
     * Builds a new list on each access, with covers named by number rather than by the asset file
     * names. Three files in stickers/emojis give 1.webp, 2.webp and 3.webp.
     */
    val offlineStickerBodyResponse: ArrayList<EffectPackResponse>
        get() {
        val list = ArrayList<EffectPackResponse>()
        val names = ArrayList<String>()
        try {
            val files = effectBodyRepository.context?.assets?.list("stickers/emojis")
            // Stickers are numbered 1..n after the count of bundled assets
            val length = files!!.size
            // A count of zero makes 1..0 empty, so no entries are added.
            for (i in 1..length) {
                names.add("" + i)
            }
            for (name in names) {
                val response = EffectPackResponse()
                response.cover = "file:///android_asset/stickers/emojis" + File.separator + name + ".webp"
                response.tagTitle = "Free"
                response.state = "Offline"
                list.add(response)
            }
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Returns the repository's shared LiveData rather than a new one. It seeds that LiveData with
     * a single "Color" header only when it holds no list yet.
     */
    val offlineColorPatternResponse: MutableLiveData<List<EffectHeaderResponse>>
        get() {
        val list = ArrayList<EffectHeaderResponse>()
        val colorPatternOffline = effectHeadersRepository.colorPatternOffline
        val value = colorPatternOffline.value
        // A list that is already non-empty is left untouched, so only the first access that finds
        // it empty seeds it.
        if (!value.isNullOrEmpty()) {
            Log.e("EffectHeaderRepository,", "ReturningPreFetchedList")
        } else {
            val response = EffectHeaderResponse()
            response.title = "Color"
            response.parent = "Collage Background"
            response.access = "*"
            response.orientation = "portrait"
            response.tagTitle = "Free"
            response.actionbar = "color_collage"
            response.tagImg = "https://storage.example/assets/1663668414459029520.webp"
            response.state = "Offline"
            // Uses the first colour in the sticker_color array as the cover, and stays null if the
            // context or resources are missing.
            response.cover = effectHeadersRepository.context?.resources
                ?.getStringArray(R.array.sticker_color)?.get(0)
            list.add(response)
            // Because the value is posted, the LiveData returned below may still be empty until
            // the main thread applies it. A second access before then posts the header again.
            colorPatternOffline.postValue(list)
        }
        return colorPatternOffline
    }
}
