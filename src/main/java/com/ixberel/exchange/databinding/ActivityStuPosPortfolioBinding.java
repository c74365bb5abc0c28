/*
 * Abstract data binding for the portfolio layout, holding its indicator, container layout and
 * pager. The static inflate asks the data binding library to inflate that layout and return its
 * binding. The constructor reserves no observable fields, so nothing here reacts to field changes.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityStuPosPortfolioBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final MagicIndicator indicator;

  public final LinearLayout layout;

  public final ViewPager2 pager;

  public ActivityStuPosPortfolioBinding(DataBindingComponent _bindingComponent, View _root,
      MagicIndicator indicator, LinearLayout layout, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.layout = layout;
    this.pager = pager;
  }

  public static ActivityStuPosPortfolioBinding inflate(LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add the root
    // itself; the default binding component is used.
    return ViewDataBinding.<ActivityStuPosPortfolioBinding>inflateInternal(inflater, R.layout.activity_stu_pos_portfolio, null, false, DataBindingUtil.getDefaultComponent());
  }
}
