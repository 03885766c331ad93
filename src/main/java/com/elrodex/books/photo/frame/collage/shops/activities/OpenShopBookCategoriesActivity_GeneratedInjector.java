/*
 * Empty interface; the base activity casts its generated component to it.
 */
package com.elrodex.books.photo.frame.collage.shops.activities;

public interface OpenShopBookCategoriesActivity_GeneratedInjector {
}
