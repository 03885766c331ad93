/*
 * Declares the single method that fills a GoPremiumActivity's injected members.
 */
package com.elrodex.books.photo.frame.collage.activities;

public interface GoPremiumActivity_GeneratedInjector {
  void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity);
}
