/*
 * Empty interface; Hilt_StoryActivity casts its generated component to this type.
 */
package com.elrodex.books.photo.frame.collage.activities;

public interface StoryActivity_GeneratedInjector {
}
