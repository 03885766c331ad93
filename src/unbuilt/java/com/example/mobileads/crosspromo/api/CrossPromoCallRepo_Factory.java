/*
 * Creates a new CrossPromoCallRepo on every get() call, built from a CrossPromoService and a
 * MultiPartRequestBody taken from the constructor's providers at that moment.
 */
package com.example.mobileads.crosspromo.api;

import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService;
import com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody;

import javax.inject.Provider;

public final class CrossPromoCallRepo_Factory implements Provider<CrossPromoCallRepo> {
  private Provider<CrossPromoService> apiServiceProvider;

  private Provider<MultiPartRequestBody> multiPartRequestBodyProvider;

  public CrossPromoCallRepo_Factory(Provider<CrossPromoService> apiServiceProvider,
      Provider<MultiPartRequestBody> multiPartRequestBodyProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.multiPartRequestBodyProvider = multiPartRequestBodyProvider;
  }

  @Override
  public CrossPromoCallRepo get()
  {
    // Nothing is cached, and Java evaluates arguments left to right, so the service provider is
    // always queried before the request-body provider.
    return new CrossPromoCallRepo(apiServiceProvider.get(), multiPartRequestBodyProvider.get());
  }

}
