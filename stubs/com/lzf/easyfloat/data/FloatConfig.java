// Stand-in for EasyFloat: the settings of one float window.
package com.lzf.easyfloat.data;

import android.view.Gravity;
import android.view.View;
import com.lzf.easyfloat.anim.DefaultAnimator;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;

public class FloatConfig {
    public Integer layoutId;
    public View layoutView;
    public String floatTag;
    /** Floats here never move with the finger; dragging is left off whatever this says. */
    public boolean dragEnable = true;
    public boolean hasEditText;
    public boolean immersionStatusBar;
    public boolean widthMatch, heightMatch;
    public int gravity = Gravity.START | Gravity.TOP;
    public int layoutChangedGravity = Gravity.START | Gravity.TOP;
    public ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    public SidePattern sidePattern = SidePattern.DEFAULT;
    public DefaultAnimator floatAnimator = new DefaultAnimator();
    public FloatCallbacks floatCallbacks;
}
