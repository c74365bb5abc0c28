// Stand-in for MagicIndicator: drives attached MagicIndicators for a container without a pager
// (fragment switching), animating the indicator from the last index to the selected one.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int IDLE = 0, SETTLING = 2;
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private ValueAnimator animator;
    private int lastIndex;

    public FragmentContainerHelper() {}

    public FragmentContainerHelper(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastIndex == selectedIndex) return;
        if (animator != null) animator.cancel();
        int from = lastIndex;
        lastIndex = selectedIndex;
        if (!smooth) {
            for (MagicIndicator m : indicators) {
                m.onPageScrollStateChanged(IDLE);
                m.onPageSelected(selectedIndex);
                m.onPageScrolled(selectedIndex, 0f, 0);
            }
            return;
        }
        for (MagicIndicator m : indicators) {
            m.onPageScrollStateChanged(SETTLING);
            m.onPageSelected(selectedIndex);
        }
        ValueAnimator va = ValueAnimator.ofFloat(from, selectedIndex);
        // The run is fixed at 150 ms with an accelerate-decelerate curve. The library uses the
        // same defaults but lets setDuration and setInterpolator change them.
        va.setDuration(150);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            int pos = (int) Math.floor(v);
            for (MagicIndicator m : indicators) m.onPageScrolled(pos, v - pos, 0);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                for (MagicIndicator m : indicators) {
                    m.onPageScrolled(selectedIndex, 0f, 0);
                    m.onPageScrollStateChanged(IDLE);
                }
            }
        });
        animator = va;
        va.start();
    }

    public void onPageSelected(int selectedIndex, boolean smooth) {
        handlePageSelected(selectedIndex, smooth);
    }
}
