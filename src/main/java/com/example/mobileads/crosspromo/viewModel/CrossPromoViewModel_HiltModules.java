/*
 * Groups two empty nested classes, one abstract, with no members.
 */
package com.example.mobileads.crosspromo.viewModel;

public final class CrossPromoViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
