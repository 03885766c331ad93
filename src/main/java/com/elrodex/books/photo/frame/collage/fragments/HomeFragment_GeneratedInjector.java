package com.elrodex.books.photo.frame.collage.fragments;

/**
 * Has no members; the matching fragment casts its component to it once.
 */
public interface HomeFragment_GeneratedInjector {
}
