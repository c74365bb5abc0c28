package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Plain view binding with no variables, no observers and no rebind pass. Every field is assigned
 * once in the constructor and never changes.
 */
public final class ActivityStopSurplusStopLossBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Each ConstraintLayout Group applies its visibility to all the views it references. Toggle
     * the group rather than its members one by one.
     */
    public final Group group1;
    public final Group group2;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    public final CustomTextView textView4;
    public final CustomTextView textView5;
    public final CustomTextView textView6;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    public final CustomTextView textView9;
    public final CustomTextView textView10;
    public final CustomTextView textView11;
    public final CustomTextView textView12;
    public final CustomTextView textView13;
    public final CustomTextView textView14;
    public final CustomTextView textView15;

    public ActivityStopSurplusStopLossBinding(ConstraintLayout rootView, Group group1, Group group2, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6, CustomTextView textView7, CustomTextView textView8, CustomTextView textView9, CustomTextView textView10, CustomTextView textView11, CustomTextView textView12, CustomTextView textView13, CustomTextView textView14, CustomTextView textView15) {
        this.rootView = rootView;
        this.group1 = group1;
        this.group2 = group2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
