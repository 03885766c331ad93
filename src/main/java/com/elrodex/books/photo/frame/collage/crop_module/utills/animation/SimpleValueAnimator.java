/*
 * Interface with no methods; ValueAnimatorV14 implements it alongside the platform listener
 * interfaces.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills.animation;

public interface SimpleValueAnimator {
}
