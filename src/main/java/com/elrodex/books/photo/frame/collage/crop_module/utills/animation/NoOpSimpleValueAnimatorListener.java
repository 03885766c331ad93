/*
 * Listener whose three callbacks all have empty bodies, for use where a
 * SimpleValueAnimatorListener is required but animation events should be ignored.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills.animation;

public final class NoOpSimpleValueAnimatorListener implements SimpleValueAnimatorListener {
        @Override
        public final void onAnimationStarted() {
        }

        @Override
        public final void onAnimationFinished() {
        }

        @Override
        public final void onAnimationUpdated(float fraction) {

        }
    }
