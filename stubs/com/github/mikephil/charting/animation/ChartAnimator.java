// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): the 0..1 phases a chart scales its data by.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

public class ChartAnimator {

    @Nullable
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(@Nullable ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = start(durationMillis, easing, true);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = start(durationMillis, easing, false);
    }

    /**
     * Unlike MPAndroidChart, which attaches the listener only to the longer of the two animators,
     * this stub attaches it to both, so it fires from each one.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animateX(durationMillisX, easing);
        animateY(durationMillisY, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        animateX(durationMillisX, easingX);
        animateY(durationMillisY, easingY);
    }

    private ValueAnimator start(int durationMillis, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A negative duration becomes 0 in this stub, while MPAndroidChart hands it straight to
        // Android's ValueAnimator.setDuration, which throws IllegalArgumentException.
        animator.setDuration(Math.max(0, durationMillis));
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            if (x) {
                mPhaseX = phase;
            } else {
                mPhaseY = phase;
            }
            if (mListener != null) {
                mListener.onAnimationUpdate(animation);
            }
        });
        if (x) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
        return animator;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
