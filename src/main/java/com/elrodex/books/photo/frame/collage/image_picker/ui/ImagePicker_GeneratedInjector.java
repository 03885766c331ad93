/*
 * Empty marker type; ImagePicker's Hilt base casts its component to it once.
 */
package com.elrodex.books.photo.frame.collage.image_picker.ui;

public interface ImagePicker_GeneratedInjector {
}
