/*
 * Callbacks for an animation starting, reporting fractional progress, and finishing.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills.animation;

public interface SimpleValueAnimatorListener {
        void onAnimationFinished();

        void onAnimationStarted();

        void onAnimationUpdated(float fraction);
}
