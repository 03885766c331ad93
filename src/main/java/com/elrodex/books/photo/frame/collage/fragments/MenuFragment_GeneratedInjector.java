/*
 * Injection hook that the menu fragment's component is cast to on attach.
 */
package com.elrodex.books.photo.frame.collage.fragments;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment();
}
