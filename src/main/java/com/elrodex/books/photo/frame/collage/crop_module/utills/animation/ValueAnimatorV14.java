/*
 * Adapts Android's ValueAnimator callbacks to a SimpleValueAnimatorListener. Start maps to
 * onAnimationStarted, each update forwards the animated fraction, and both end and cancel map to
 * onAnimationFinished. animatorListener must be set before any callback arrives, because every
 * forwarding method dereferences it.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;

@TargetApi(14)
public final class ValueAnimatorV14 implements SimpleValueAnimator, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public SimpleValueAnimatorListener animatorListener;


    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.animatorListener.onAnimationUpdated(valueAnimator.getAnimatedFraction());
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.animatorListener.onAnimationStarted();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.animatorListener.onAnimationFinished();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // The platform also calls onAnimationEnd after a cancel, so a cancelled run reaches
        // onAnimationFinished twice.
        this.animatorListener.onAnimationFinished();
    }

    /**
     * Repeats are not forwarded to the listener.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }
}
