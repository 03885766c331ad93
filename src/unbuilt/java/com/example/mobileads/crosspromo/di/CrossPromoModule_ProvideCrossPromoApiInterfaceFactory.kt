/*
 * Supplies a CrossPromoService implementation on each get() by having the Retrofit from
 * retrofitProvider create it, returned as Any.
 */
package com.example.mobileads.crosspromo.di

import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService

import javax.inject.Provider

import retrofit2.Retrofit

class CrossPromoModule_ProvideCrossPromoApiInterfaceFactory constructor(
    private val retrofitProvider: Provider<Retrofit>,
) : Provider<Any> {
    override fun get(): Any {
        return retrofitProvider.get().create(CrossPromoService::class.java)
    }
}
