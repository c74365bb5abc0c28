// Stand-in for MagicIndicator: lays out the adapter's titles in a row (weighted to fill the width in
// adjust mode, else in a horizontal scroller) with the indicator on top, and follows the pager: titles
// get selected / deselected and enter / leave fractions, the indicator gets the title positions.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /** Gap after every title but the last, in px. */
    public int mRightMargin;
    /** Horizontal padding of the title strip, in px. */
    public int mLeftPadding, mRightPadding;
    /** Titles share the width by weight instead of scrolling. */
    public boolean adjustMode;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean skimOver, enablePivotScroll, followTouch = true, smoothScroll = true;
    private float scrollPivotX = 0.5f;
    private final List<PositionData> positions = new ArrayList<>();
    /** How selected each title is, 0..1, as last told to it (NaN: not told yet). */
    private float[] shown = new float[0];
    /** Titles already told they are deselected: told once until selected again (a relayout reselects the page). */
    private boolean[] deselected = new boolean[0];
    private int count, current, scrollState;
    private boolean attached;
    private float lastScroll;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        indicatorContainer = new FrameLayout(context);
    }

    private void init() {
        removeAllViews();
        detach(titleContainer);
        detach(indicatorContainer);
        titleContainer.removeAllViews();
        titleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        indicatorContainer.removeAllViews();
        ViewGroup host = this;
        scrollView = null;
        if (!adjustMode) {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            host = new FrameLayout(getContext());
            scrollView.addView(host, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        host.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        host.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        count = adapter == null ? 0 : adapter.getCount();
        shown = new float[count];
        deselected = new boolean[count];
        Arrays.fill(shown, Float.NaN);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (i < count - 1) lp.rightMargin = mRightMargin;
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View)
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mTop = v.getTop();
            p.mRight = v.getRight();
            p.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                p.mContentLeft = m.getContentLeft();
                p.mContentTop = m.getContentTop();
                p.mContentRight = m.getContentRight();
                p.mContentBottom = m.getContentBottom();
            } else {
                p.mContentLeft = p.mLeft;
                p.mContentTop = p.mTop;
                p.mContentRight = p.mRight;
                p.mContentBottom = p.mBottom;
            }
            positions.add(p);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        // The current page is reselected on every layout while idle. The library also does this by
        // default, but setReselectWhenLayout(false) turns it off.
        if (scrollState == 0) {
            onPageSelected(current);
            onPageScrolled(current, 0f, 0);
        }
    }

    // ---- IPagerNavigator ----

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) return;
        float now = position + positionOffset;
        boolean leftToRight = now >= lastScroll;
        lastScroll = now;
        for (int i = 0; i < count; i++) {
            // Unless skimming over is on, titles a settling jump passes over are left alone.
            if (skimOver || scrollState == 1 || i == current || shown[i] != 0f)
                show(i, Math.max(0f, 1f - Math.abs(i - now)), leftToRight);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (scrollView != null && followTouch && enablePivotScroll && !positions.isEmpty()) {
            int a = Math.min(positions.size() - 1, Math.max(0, position)), b = Math.min(positions.size() - 1, a + 1);
            float center = positions.get(a).horizontalCenter()
                    + (positions.get(b).horizontalCenter() - positions.get(a).horizontalCenter()) * positionOffset;
            scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    /** Tells title i it is now s selected (0..1): entering when s grew, leaving when it shrank. */
    private void show(int i, float s, boolean leftToRight) {
        if (s == shown[i]) return;
        IPagerTitleView t = getPagerTitleView(i);
        if (t != null) {
            if (s > shown[i] || Float.isNaN(shown[i]) && s > 0f) t.onEnter(i, count, s, leftToRight);
            else t.onLeave(i, count, 1f - s, leftToRight);
        }
        shown[i] = s;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) return;
        current = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = getPagerTitleView(i);
            if (t == null) continue;
            if (i == position) t.onSelected(i, count);
            else if (!deselected[i]) t.onDeselected(i, count);
            deselected[i] = i != position;
            if (scrollState == 0) show(i, i == position ? 1f : 0f, false);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
            if (scrollState == 0) indicator.onPageScrolled(position, 0f, 0);
        }
        if (scrollView != null && position >= 0 && position < positions.size() && (!followTouch || !enablePivotScroll)) {
            int x = (int) (positions.get(position).horizontalCenter() - scrollView.getWidth() * scrollPivotX);
            if (smoothScroll) scrollView.smoothScrollTo(x, 0);
            else scrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // ---- settings ----

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) init();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    public LinearLayout getTitleContainer() { return titleContainer; }

    public IPagerIndicator getPagerIndicator() { return indicator; }

    public boolean isAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public boolean isSkimOver() { return skimOver; }

    public void setSkimOver(boolean skimOver) { this.skimOver = skimOver; }

    public boolean isEnablePivotScroll() { return enablePivotScroll; }

    public void setEnablePivotScroll(boolean enable) { enablePivotScroll = enable; }

    public boolean isFollowTouch() { return followTouch; }

    public void setFollowTouch(boolean followTouch) { this.followTouch = followTouch; }

    public boolean isSmoothScroll() { return smoothScroll; }

    public void setSmoothScroll(boolean smoothScroll) { this.smoothScroll = smoothScroll; }

    public float getScrollPivotX() { return scrollPivotX; }

    public void setScrollPivotX(float scrollPivotX) { this.scrollPivotX = scrollPivotX; }

    public void setmRightMargin(int rightMargin) { mRightMargin = rightMargin; }
}
