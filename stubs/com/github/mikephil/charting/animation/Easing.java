// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): easing curves for the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Only the Linear, Quad, Cubic, Quart, Sine and Expo curves exist in this stub; the library's
 * Easing also has Circ, Elastic, Back and Bounce curves.
 */
public final class Easing {

    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInQuad = input -> input * input;
    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    public static final EasingFunction EaseInCubic = input -> input * input * input;
    public static final EasingFunction EaseOutCubic = input -> {
        float t = input - 1f;
        return t * t * t + 1f;
    };
    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t;
        }
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };

    public static final EasingFunction EaseInQuart = input -> input * input * input * input;
    public static final EasingFunction EaseOutQuart = input -> {
        float t = input - 1f;
        return -(t * t * t * t - 1f);
    };
    public static final EasingFunction EaseInOutQuart = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t * t;
        }
        t -= 2f;
        return -0.5f * (t * t * t * t - 2f);
    };

    public static final EasingFunction EaseInSine = input -> 1f - (float) Math.cos(input * Math.PI / 2);
    public static final EasingFunction EaseOutSine = input -> (float) Math.sin(input * Math.PI / 2);
    public static final EasingFunction EaseInOutSine = input -> -0.5f * ((float) Math.cos(Math.PI * input) - 1f);

    public static final EasingFunction EaseInExpo = input -> input == 0f ? 0f : (float) Math.pow(2, 10 * (input - 1f));
    public static final EasingFunction EaseOutExpo = input -> input == 1f ? 1f : 1f - (float) Math.pow(2, -10 * input);
    public static final EasingFunction EaseInOutExpo = input -> {
        if (input == 0f || input == 1f) {
            return input;
        }
        return input < 0.5f
                ? 0.5f * (float) Math.pow(2, 20 * input - 10)
                : 1f - 0.5f * (float) Math.pow(2, -20 * input + 10);
    };
}
