// Stand-in for MPAndroidChart: drawing phases animated from 0 to 1; a redraws the chart on each frame.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseX = 1f, phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { a = listener; }

    public float getPhaseX() { return phaseX; }
    public void setPhaseX(float p) { phaseX = p; }
    public float getPhaseY() { return phaseY; }
    public void setPhaseY(float p) { phaseY = p; }

    /**
     * MPAndroidChart has animateX and animateY instead; here ObjectAnimator finds setPhaseX or
     * setPhaseY from this phase name.
     */
    public void animate(String phase, int millis, Easing.EasingFunction easing) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, phase, 0f, 1f);
        if (easing != null) anim.setInterpolator(easing);
        anim.setDuration(millis);
        anim.addUpdateListener(a);
        anim.start();
    }
}
