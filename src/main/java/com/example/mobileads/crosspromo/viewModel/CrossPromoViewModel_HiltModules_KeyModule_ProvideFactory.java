/*
 * Hands out, through the Provider interface, the fully qualified name of the cross-promo view
 * model class as a fixed string.
 */
package com.example.mobileads.crosspromo.viewModel;

import javax.inject.Provider;

public final class CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get()
  {
    return "com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel";
  }

  public static final class InstanceHolder {
    /**
     * The holder idiom creates this single shared instance only when InstanceHolder is first
     * loaded.
     */
    private static final CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
