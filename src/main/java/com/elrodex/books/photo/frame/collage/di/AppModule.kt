/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.elrodex.books.photo.frame.collage.di

class AppModule
