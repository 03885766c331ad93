/*
 * Builds the cross-promo OkHttp client and exposes it as a Provider whose get() passes a Context
 * from contextProvider to the static builder. Each request passes two application interceptors in
 * the order added: the first sets JSON and bearer-authorization headers, and the second rewrites
 * cache directives based on connectivity. Responses fetched from the network then pass a network
 * interceptor, which can replace their cache headers before the disk cache stores them.
 */
package com.example.mobileads.crosspromo.di

import android.content.Context

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

import com.example.mobileads.helper.isNetworkAvailable

import java.util.Locale

class CrossPromoModule_GetCrossPromoOkHttpClientFactory constructor(private val contextProvider:Provider<Context>) : Provider<Any> {

    /**
     * Returns the client typed as Any, so callers must cast it to OkHttpClient.
     */
    override fun get(): Any {
        return getCrossPromoOkHttpClient(contextProvider.get())
    }

    companion object{
        @JvmStatic
        fun getCrossPromoOkHttpClient(context: Context): OkHttpClient {
            // Each call builds a new client and Cache under cacheDir/cross_promo, capped at 10L *
            // 1024 * 1024 = 10,485,760 bytes.
            return OkHttpClient.Builder()
                .cache(Cache(File(context.cacheDir, "cross_promo"), 10L * 1024 * 1024))
                .addInterceptor { chain ->
                    val original: Request = chain.request()
                    val requestBuilder: Request.Builder = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "Bearer YOUR_API_TOKEN")
                    val request: Request = requestBuilder.build()
                    chain.proceed(request)
                }
                .addInterceptor { chain ->
                    var request: Request = chain.request()
                    // A request already marked no-cache passes unchanged, so callers can bypass
                    // the rewrite below.
                    if (request.cacheControl.noCache) {
                        chain.proceed(request)
                    } else {
                        // Online: accept cached data up to an hour old; offline: only the cache, up to a week old
                        request = if (isNetworkAvailable(context)) {
                            request.newBuilder()
                                .cacheControl(
                                    CacheControl.Builder()
                                        .maxStale(60, TimeUnit.MINUTES)
                                        .build(),
                                )
                                .build()
                        } else {
                            // With onlyIfCached, OkHttp never touches the network and answers 504
                            // when no cached response is within seven days.
                            request.newBuilder()
                                .cacheControl(
                                    CacheControl.Builder()
                                        .onlyIfCached()
                                        .maxStale(7, TimeUnit.DAYS)
                                        .build(),
                                )
                                .build()
                        }
                        chain.proceed(request)
                    }
                }
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor { chain ->
                    chain.proceed(chain.request()).let { response ->
                        if (response.cacheControl.maxAgeSeconds > 0) {
                            // maxAgeSeconds is -1 when absent, so a missing max-age and max-age=0
                            // both fall through to the rewrite.
                            return@let response
                        }
                        // Responses without a max-age get a fixed cache lifetime of ten minutes
                        response.newBuilder().apply {
                            removeHeader("Pragma")
                            removeHeader("Expires")
                            removeHeader("Cache-Control")
                            // Locale.ENGLISH keeps the digits ASCII; 10 * 60 yields max-age=600
                            // and max-stale is written as 0.
                            header(
                                "Cache-Control",
                                String.format(
                                    Locale.ENGLISH,
                                    "max-age=%d, only-if-cached, max-stale=%d",
                                    10 * 60,
                                    0,
                                ),
                            )
                        }.build()
                    }
                }
                .build()
        }
    }
}
