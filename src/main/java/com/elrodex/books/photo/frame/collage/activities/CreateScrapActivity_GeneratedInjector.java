/*
 * Declares the member-injection call that Hilt_CreateScrapActivity makes on its generated
 * component.
 */
package com.elrodex.books.photo.frame.collage.activities;

public interface CreateScrapActivity_GeneratedInjector {
    void injectCreateScrapActivity(CreateScrapActivity createScrapActivity);
}
