// Stand-in for EasyFloat: a float slides in from (and out to) its side.
package com.lzf.easyfloat.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.WindowManager;
import com.lzf.easyfloat.enums.SidePattern;

public class DefaultAnimator {
    private static float offset(View view, SidePattern side) {
        float h = Math.max(view.getHeight(), 1);
        return side == SidePattern.BOTTOM ? h : -h;
    }

    /**
     * Ignores params and windowManager and slides only translationY; EasyFloat animates the
     * window's layout params instead.
     */
    public Animator enterAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager, SidePattern sidePattern) {
        return ObjectAnimator.ofFloat(view, "translationY", offset(view, sidePattern), 0f).setDuration(300);
    }

    public Animator exitAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager, SidePattern sidePattern) {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, offset(view, sidePattern)).setDuration(300);
    }
}
