// Stand-in for MPAndroidChart (JitPack only, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad =
            input -> input < 0.5f ? 2 * input * input : -1 + (4 - 2 * input) * input;
}
