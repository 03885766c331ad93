/*
 * Provider that builds a fresh MultiPartRequestBody with its no-argument constructor on every get
 * call, so no instance is shared between calls.
 */
package com.example.mobileads.crosspromo.api.retrofit;

import javax.inject.Provider;

public final class MultiPartRequestBody_Factory implements Provider<MultiPartRequestBody> {
  @Override
  public MultiPartRequestBody get()
  {
    return new MultiPartRequestBody();
  }

  public static final class InstanceHolder {
    private static final MultiPartRequestBody_Factory INSTANCE = new MultiPartRequestBody_Factory();
  }
}
