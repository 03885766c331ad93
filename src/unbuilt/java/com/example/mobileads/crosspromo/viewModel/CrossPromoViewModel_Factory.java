/*
 * Supplies a new CrossPromoViewModel on each get() call, built from an Application and a
 * CrossPromoCallRepo fetched from the constructor's providers.
 */
package com.example.mobileads.crosspromo.viewModel;

import android.app.Application;

import com.example.mobileads.crosspromo.api.CrossPromoCallRepo;

import javax.inject.Provider;

public final class CrossPromoViewModel_Factory implements Provider<CrossPromoViewModel> {
  private Provider<Application> appProvider;

  private Provider<CrossPromoCallRepo> crossPromoCallRepoProvider;

  public CrossPromoViewModel_Factory(Provider<Application> appProvider,
      Provider<CrossPromoCallRepo> crossPromoCallRepoProvider) {
    this.appProvider = appProvider;
    this.crossPromoCallRepoProvider = crossPromoCallRepoProvider;
  }

  @Override
  public CrossPromoViewModel get()
  {
    // Providers are resolved here, not in the constructor, so a null provider fails only when
    // get() runs.
    return new CrossPromoViewModel(appProvider.get(), crossPromoCallRepoProvider.get());
  }

}
