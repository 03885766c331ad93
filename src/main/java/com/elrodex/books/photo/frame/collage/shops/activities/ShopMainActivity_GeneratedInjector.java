/*
 * Marker type that Hilt_ShopMainActivity casts its generated component to.
 */
package com.elrodex.books.photo.frame.collage.shops.activities;

public interface ShopMainActivity_GeneratedInjector {
}
