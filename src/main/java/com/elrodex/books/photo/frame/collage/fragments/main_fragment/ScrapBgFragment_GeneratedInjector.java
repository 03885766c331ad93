package com.elrodex.books.photo.frame.collage.fragments.main_fragment;

/**
 * Has no members; ScrapBgFragment's Hilt base casts its component to it once.
 */
public interface ScrapBgFragment_GeneratedInjector {
}
