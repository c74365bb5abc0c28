// Stand-in for MagicIndicator: the container view that hosts a navigator and forwards pager events to
// it. Short names kept as callers use them: field a navigator, b(position) page selected.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    public IPagerNavigator a;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (a != null) a.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        if (a != null) a.onPageSelected(position);
    }

    public void b(int position) { onPageSelected(position); }

    public void onPageScrollStateChanged(int state) {
        if (a != null) a.onPageScrollStateChanged(state);
    }

    public IPagerNavigator getNavigator() { return a; }

    public void setNavigator(IPagerNavigator navigator) {
        if (a == navigator) return;
        if (a != null) a.onDetachFromMagicIndicator();
        a = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }
}
