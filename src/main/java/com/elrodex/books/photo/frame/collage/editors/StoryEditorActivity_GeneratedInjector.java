/*
 * Declares the method that injects dependencies into a StoryEditorActivity.
 */
package com.elrodex.books.photo.frame.collage.editors;

public interface StoryEditorActivity_GeneratedInjector{void injectStoryEditorActivity(StoryEditorActivity storyEditorActivity);}
