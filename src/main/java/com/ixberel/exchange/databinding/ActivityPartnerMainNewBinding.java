/*
 * Holds the partner main layout's radio group and ViewPager2 after inflation and mapping. It
 * observes no fields, which is why the superclass receives zero.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.CustomRadioGroup;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPartnerMainNewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityPartnerMainNewBinding(DataBindingComponent component, View view,
      CustomRadioGroup radioGroup, ViewPager2 viewPager) {
    super(component, 0, view);
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  public final CustomRadioGroup radioGroup;

  public final ViewPager2 viewPager;

  // Slot PartnerMainAct hands to a CustomViewEvent; nothing in the layout is bound to it.
  public View customView;

  /**
   * Inflates activity_partner_main_new with the default binding component, with no parent and
   * without attaching, and returns the concrete binding.
   */
  public static ActivityPartnerMainNewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPartnerMainNewBinding>inflateInternal(inflater, R.layout.activity_partner_main_new, null, false, DataBindingUtil.getDefaultComponent());
  }
}
