/*
 * Empty marker interface; Hilt_FramesFragment casts its component to this type when attached.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment;

public interface FramesFragment_GeneratedInjector {
}
