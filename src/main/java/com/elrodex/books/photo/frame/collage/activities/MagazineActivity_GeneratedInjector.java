/*
 * Declares no members; a type implementing it gains no methods from it.
 */
package com.elrodex.books.photo.frame.collage.activities;

public interface MagazineActivity_GeneratedInjector {
}
