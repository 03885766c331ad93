/*
 * Member-less injector interface that attach casts the component to.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments;

public interface ShopStickerFragment_GeneratedInjector {
}
