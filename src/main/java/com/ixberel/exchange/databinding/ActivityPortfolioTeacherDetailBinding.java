/*
 * Declares the binding for the teacher detail portfolio layout. It holds five views, a tab
 * indicator, three text views and a ViewPager2, and has no bound variables or observed fields.
 * inflate() builds it from the layout with the default binding component and no parent.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioTeacherDetailBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not used elsewhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public final MagicIndicator indicator;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView footerView;
    public final ViewPager2 pager;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPortfolioTeacherDetailBinding(DataBindingComponent _bindingComponent, View _root
        , MagicIndicator indicator, CustomTextView titleView, CustomTextView subtitleView
        , CustomTextView footerView, ViewPager2 pager) {
        // 0 is the number of observed fields, so no dirty bits are ever set by field changes.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.pager = pager;
    }

    public static ActivityPortfolioTeacherDetailBinding inflate(LayoutInflater inflater) {
        // The view is created without a parent and is not attached; the caller adds the root view
        // itself.
        return ViewDataBinding.<ActivityPortfolioTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_portfolio_teacher_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
