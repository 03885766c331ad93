/*
 * Builds the cross-promo Retrofit instance from the OkHttpClient that get() takes from
 * okHttpClientProvider, returned typed as Any.
 */
package com.example.mobileads.crosspromo.di

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CrossPromoModule_GetCrossPromoRetrofitFactory constructor(
    private val okHttpClientProvider: Provider<OkHttpClient>,
) : Provider<Any> {

    override fun get(): Any {
        return getCrossPromoRetrofit(okHttpClientProvider.get())
    }

    companion object {
        @JvmStatic
        fun getCrossPromoRetrofit(okHttpClient: OkHttpClient): Retrofit {
            // Retrofit requires the trailing slash, and callFactory sends every call through the
            // given client's cache and interceptors.
            return Retrofit.Builder()
                .baseUrl("https://api.crosspromo.example/api/")
                .callFactory(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
