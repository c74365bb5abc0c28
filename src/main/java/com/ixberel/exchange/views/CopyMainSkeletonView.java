/*
 * A loading placeholder that inflates the skeleton_copy_main layout into itself and runs a shimmer
 * over it. The shimmer starts as soon as the view is constructed, and is then started or stopped
 * as visibility changes.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixberel.exchange.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class CopyMainSkeletonView extends LinearLayout {
    private final ShimmerLayout shimmerLayoutMain;

    public CopyMainSkeletonView(Context context) {
        this(context, null);
    }

    public CopyMainSkeletonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyMainSkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout is added to this view and root is this view itself,
        // so the shimmer is found among its children.
        View root = inflater.inflate(R.layout.skeleton_copy_main, this, true);
        shimmerLayoutMain = root.findViewById(R.id.shimmerLayoutMain);

        // Sets a one-second sweep at a 30 degree slant, with the bright centre band taking 0.3 of
        // the gradient width.
        shimmerLayoutMain.setShimmerAnimationDuration(1000);
        shimmerLayoutMain.setShimmerAngle(30);
        shimmerLayoutMain.setGradientCenterColorWidth(0.3f);
        shimmerLayoutMain.startShimmerAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility belongs to changedView, which may be an ancestor, so hiding a parent also
        // stops the shimmer. INVISIBLE matches neither case and leaves the animation in its
        // current state.
        switch (visibility) {
            case View.VISIBLE:
                shimmerLayoutMain.startShimmerAnimation();
                break;
            case View.GONE:
                shimmerLayoutMain.stopShimmerAnimation();
                break;
        }
    }
}
