// Stand-in for the Skeleton library (com.ethanhua:skeleton, not served): swaps a view in its parent for another view
// at the same index with the same layout params, and puts the original back on restore().
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    private final View sourceView;
    private View targetView;
    private View currentView;

    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
    }

    public void replace(View target) {
        if (currentView == target || !(currentView.getParent() instanceof ViewGroup)) return;
        if (target.getParent() != null) ((ViewGroup) target.getParent()).removeView(target);
        ViewGroup parent = (ViewGroup) currentView.getParent();
        int index = parent.indexOfChild(currentView);
        parent.removeView(currentView);
        parent.addView(target, index, sourceView.getLayoutParams());
        targetView = target;
        currentView = target;
    }

    public void restore() {
        if (currentView == sourceView || !(currentView.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();
        int index = parent.indexOfChild(currentView);
        parent.removeView(currentView);
        parent.addView(sourceView, index, sourceView.getLayoutParams());
        currentView = sourceView;
        targetView = null;
    }

    public View getTargetView() {
        return targetView;
    }
}
