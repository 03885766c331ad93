package com.elrodex.books.photo.frame.collage.fragments.main_fragment;

/**
 * An empty interface that declares no injection methods for this fragment.
 */
public interface TextFragment_GeneratedInjector {
}
