/*
 * Builds the multipart form bodies for network requests. Each method returns a fresh MultipartBody
 * of FORM type with fixed paging fields, index 0 and limit 100, so every call asks for the first
 * hundred results.
 */
package com.elrodex.books.photo.frame.collage.di

import okhttp3.MultipartBody

object RequestBodyProvider {
    /**
     * Every field here is a constant, so each call yields the same body.
     */
    fun geScrapBgHeaderRequestBody(): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "19")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", "background")
            .build()
    }

    /**
     * Passes cat_id and access through unchanged; only these two fields vary between calls.
     */
    fun getFramePackRequestBody(
        cat_id: String,
        access: String
    ): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("cat_id", cat_id)
            .addFormDataPart("access", access)
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .build()
    }

    /**
     * Same fields as the header body, plus "all", with option lowercased, so "Birthday" is sent as
     * "birthday".
     */
    fun getGifFramesRequestBody(
        option: String
    ): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "19")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("all", "1")
            .addFormDataPart("option", option.lowercase())
            .build()
    }
}
