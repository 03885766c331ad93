/*
 * Empty marker type that Hilt_BookCoverActivity casts its generated activity component to.
 */
package com.elrodex.books.photo.frame.collage.activities;

public interface BookCoverActivity_GeneratedInjector {
}
