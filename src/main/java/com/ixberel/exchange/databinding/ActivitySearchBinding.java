/*
 * Abstract data-binding base for the search screen. It holds the search input, the back and clear
 * icons, the cancel text, the tab indicator and the pager, along with the SearchVm set through
 * setViewModel and an inflate helper.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.home.ui.viewmodel.SearchVm;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  public final ImageView backIcon;

  public final ImageView clearIcon;

  public final CustomTextView cancelText;

  public SearchVm mViewModel;

  public final MagicIndicator indicator;

  public final CustomEditText searchInput;

  public final ViewPager2 pager;

  public ActivitySearchBinding(DataBindingComponent bindingComponent, View root,
      CustomEditText searchInput, MagicIndicator indicator, ImageView backIcon, ImageView clearIcon,
      CustomTextView cancelText, ViewPager2 pager) {
    // The value 4 is the number of observable slots, matching the four fields the search binding
    // subclass registers. Arguments arrive in this order: input, indicator, back icon, clear icon,
    // cancel text, pager.
    super(bindingComponent, root, 4);
    this.searchInput = searchInput;
    this.indicator = indicator;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.cancelText = cancelText;
    this.pager = pager;
  }

  public abstract void setViewModel(SearchVm viewModel);
  public SearchVm getViewModel() { return mViewModel; }

  /**
   * Inflates R.layout.activity_search with no parent and without attaching it, using the default
   * DataBindingComponent, and returns the result typed as this binding.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}
