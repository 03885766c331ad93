/*
 * Declares the method that injects dependencies into a BookCoverEditorActivity.
 */
package com.elrodex.books.photo.frame.collage.editors;

public interface BookCoverEditorActivity_GeneratedInjector{void injectBookCoverEditorActivity(BookCoverEditorActivity bookCoverEditorActivity);}
