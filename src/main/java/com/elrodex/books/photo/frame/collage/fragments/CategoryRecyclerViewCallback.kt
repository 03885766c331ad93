/*
 * Holds a reference to a MyWorkFragment and declares no behaviour of its own.
 */
package com.elrodex.books.photo.frame.collage.fragments

class CategoryRecyclerViewCallback(private val fragment: MyWorkFragment)
