/*
 * Binds a LinearLayout-rooted layout holding twenty-four required child views: ImageViews,
 * CheckBoxes, LinearLayouts, CustomTextViews, a SIndicatorSeekBar, RelativeLayouts and a DashedTv.
 * inflate inflates the layout detached, optionally adds it to the parent, and delegates to bind.
 * bind looks up each child in declaration order and either builds the binding from all of them or
 * throws a NullPointerException naming the first id not found. getRoot returns the root passed to
 * the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopKlineSettingBinding implements ViewBinding {

    /**
     * The same object bind received as rootView, cast to LinearLayout; getRoot hands it back.
     */
    public final LinearLayout rootView;
    public final ImageView arrow;

    public final CheckBox cbMainIndicator;
    public final ImageView ivTipMainIndicator;
    public final LinearLayout llMainIndicator;
    public final LinearLayout llSubIndicator;
    public final CustomTextView mainIndicator;
    public final CustomTextView mainIndicatorSetting;
    public final LinearLayout mainIndictors;
    public final SIndicatorSeekBar mainIndictorsSeekbar;
    /**
     * rl1 and rl1Checkbox form one RelativeLayout and CheckBox pair, declared layout first. The
     * pairs for rows 2 through 7 below list the CheckBox first.
     */
    public final RelativeLayout rl1;
    public final CheckBox rl1Checkbox;
    public final DashedTv rlTipLine;
    /**
     * Rows 2 to 7 repeat one CheckBox and RelativeLayout pair each. Adding a row means a new field
     * pair, two constructor parameters, two lookups in bind and two arguments in the final
     * constructor call, all kept in the same order.
     */
    public final CheckBox rowCheckbox2;
    public final RelativeLayout rowLayout2;
    public final CheckBox rowCheckbox3;
    public final RelativeLayout rowLayout3;
    public final CheckBox rowCheckbox4;
    public final RelativeLayout rowLayout4;
    public final CheckBox rowCheckbox5;
    public final RelativeLayout rowLayout5;
    public final CheckBox rowCheckbox6;
    public final RelativeLayout rowLayout6;
    public final CheckBox rowCheckbox7;
    public final RelativeLayout rowLayout7;

    /**
     * Takes twenty-five views in field order and stores them unchecked; the constructor does no
     * lookups, so passing null here is not caught. Eight parameters are CheckBox and seven are
     * RelativeLayout, so a swap among them still compiles.
     */
    public PopKlineSettingBinding(LinearLayout rootView, ImageView arrow,
                                  CheckBox cbMainIndicator, ImageView ivTipMainIndicator,
                                  LinearLayout llMainIndicator, LinearLayout llSubIndicator,
                                  CustomTextView mainIndicator, CustomTextView mainIndicatorSetting,
                                  LinearLayout mainIndictors, SIndicatorSeekBar mainIndictorsSeekbar,
                                  RelativeLayout rl1, CheckBox rl1Checkbox,
                                  DashedTv rlTipLine, CheckBox rowCheckbox2,
                                  RelativeLayout rowLayout2, CheckBox rowCheckbox3,
                                  RelativeLayout rowLayout3, CheckBox rowCheckbox4,
                                  RelativeLayout rowLayout4, CheckBox rowCheckbox5,
                                  RelativeLayout rowLayout5, CheckBox rowCheckbox6,
                                  RelativeLayout rowLayout6, CheckBox rowCheckbox7,
                                  RelativeLayout rowLayout7) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.cbMainIndicator = cbMainIndicator;
        this.ivTipMainIndicator = ivTipMainIndicator;
        this.llMainIndicator = llMainIndicator;
        this.llSubIndicator = llSubIndicator;
        this.mainIndicator = mainIndicator;
        this.mainIndicatorSetting = mainIndicatorSetting;
        this.mainIndictors = mainIndictors;
        this.mainIndictorsSeekbar = mainIndictorsSeekbar;
        this.rl1 = rl1;
        this.rl1Checkbox = rl1Checkbox;
        this.rlTipLine = rlTipLine;
        this.rowCheckbox2 = rowCheckbox2;
        this.rowLayout2 = rowLayout2;
        this.rowCheckbox3 = rowCheckbox3;
        this.rowLayout3 = rowLayout3;
        this.rowCheckbox4 = rowCheckbox4;
        this.rowLayout4 = rowLayout4;
        this.rowCheckbox5 = rowCheckbox5;
        this.rowLayout5 = rowLayout5;
        this.rowCheckbox6 = rowCheckbox6;
        this.rowLayout6 = rowLayout6;
        this.rowCheckbox7 = rowCheckbox7;
        this.rowLayout7 = rowLayout7;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach false so the parent only supplies layout parameters, then adds the root
     * manually when attachToParent is true. A null parent with attachToParent true fails at
     * addView. bind runs after the attach, so a missing child throws while the root is already in
     * the parent.
     */
    public static PopKlineSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_kline_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. The cast to LinearLayout at the end throws
     * ClassCastException for any other root type, but only after all twenty-four lookups succeed.
     */
    public static PopKlineSettingBinding bind(View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit: break leaves id at the
        // failing view's id, and the code after the block resolves it to a resource name. Example:
        // if the first four lookups succeed and llSubIndicator is absent, id equals
        // R.id.llSubIndicator when the break fires.
        missingId: {
            id = R.id.arrow;
            // findChildViewById searches only below the root and returns null for every id if the
            // root is not a ViewGroup. A view under this id but of another class fails the
            // implicit cast with ClassCastException instead of reaching the null check.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) break missingId;
            id = R.id.cbMainIndicator;
            CheckBox cbMainIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cbMainIndicator == null) break missingId;
            id = R.id.ivTipMainIndicator;
            ImageView ivTipMainIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivTipMainIndicator == null) break missingId;
            id = R.id.llMainIndicator;
            LinearLayout llMainIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llMainIndicator == null) break missingId;
            id = R.id.llSubIndicator;
            LinearLayout llSubIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llSubIndicator == null) break missingId;
            id = R.id.mainIndicator;
            CustomTextView mainIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mainIndicator == null) break missingId;
            id = R.id.mainIndicatorSetting;
            CustomTextView mainIndicatorSetting = ViewBindings.findChildViewById(rootView, id);
            if (mainIndicatorSetting == null) break missingId;
            id = R.id.mainIndictors;
            LinearLayout mainIndictors = ViewBindings.findChildViewById(rootView, id);
            if (mainIndictors == null) break missingId;
            id = R.id.mainIndictorsSeekbar;
            SIndicatorSeekBar mainIndictorsSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (mainIndictorsSeekbar == null) break missingId;
            // Lookup order follows field order, which decides which id is reported when several
            // views are missing.
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) break missingId;
            id = R.id.rl1Checkbox;
            CheckBox rl1Checkbox = ViewBindings.findChildViewById(rootView, id);
            if (rl1Checkbox == null) break missingId;
            id = R.id.rlTipLine;
            DashedTv rlTipLine = ViewBindings.findChildViewById(rootView, id);
            if (rlTipLine == null) break missingId;
            id = R.id.rowCheckbox2;
            CheckBox rowCheckbox2 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox2 == null) break missingId;
            id = R.id.rowLayout2;
            RelativeLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) break missingId;
            id = R.id.rowCheckbox3;
            CheckBox rowCheckbox3 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox3 == null) break missingId;
            id = R.id.rowLayout3;
            RelativeLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout3 == null) break missingId;
            id = R.id.rowCheckbox4;
            CheckBox rowCheckbox4 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox4 == null) break missingId;
            id = R.id.rowLayout4;
            RelativeLayout rowLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout4 == null) break missingId;
            id = R.id.rowCheckbox5;
            CheckBox rowCheckbox5 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox5 == null) break missingId;
            id = R.id.rowLayout5;
            RelativeLayout rowLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout5 == null) break missingId;
            id = R.id.rowCheckbox6;
            CheckBox rowCheckbox6 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox6 == null) break missingId;
            id = R.id.rowLayout6;
            RelativeLayout rowLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout6 == null) break missingId;
            id = R.id.rowCheckbox7;
            CheckBox rowCheckbox7 = ViewBindings.findChildViewById(rootView, id);
            if (rowCheckbox7 == null) break missingId;
            id = R.id.rowLayout7;
            RelativeLayout rowLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout7 == null) break missingId;
            // Arguments must stay in the constructor's parameter order; the compiler checks only
            // their types.
            return new PopKlineSettingBinding((LinearLayout) rootView, arrow, cbMainIndicator, ivTipMainIndicator, llMainIndicator, llSubIndicator, mainIndicator, mainIndicatorSetting, mainIndictors, mainIndictorsSeekbar, rl1, rl1Checkbox, rlTipLine, rowCheckbox2, rowLayout2, rowCheckbox3, rowLayout3, rowCheckbox4, rowLayout4, rowCheckbox5, rowLayout5, rowCheckbox6, rowLayout6, rowCheckbox7, rowLayout7);
        }
        // Reached only through a break. If the id has no resource entry, getResourceName throws
        // Resources.NotFoundException instead of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
