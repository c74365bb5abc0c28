/*
 * Declares the data-binding class for the fragment_depo_withdraw_history_filter layout, holding
 * seven views and a DepoWithfilterViewModle slot. inflate hands the layout and the default
 * component to ViewDataBinding.inflateInternal, which produces the instance. setViewModel is
 * abstract, and getViewModel reads the public field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentDepoWithdrawHistoryFilterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EditTvItemNew addressEditText;

  public final EditTvItemNew coinEditText;

  public final NavigationBarWidget navigationBar;

  public final CustomTextView resetTextView;

  public final ImageView statusImage;

  public final CustomTextView startTimeTextView;

  public final CustomTextView textView;

  public DepoWithfilterViewModle mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters arrive in a different order from the field declarations. startTimeTextView,
   * resetTextView and textView are neighbouring CustomTextViews, and coinEditText and
   * addressEditText share EditTvItemNew. A caller that swaps two of them still compiles and binds
   * the wrong view to each name.
   */
  public FragmentDepoWithdrawHistoryFilterBinding(DataBindingComponent component, View view,
      ImageView statusImage, EditTvItemNew coinEditText, NavigationBarWidget navigationBar,
      CustomTextView startTimeTextView, CustomTextView resetTextView, CustomTextView textView,
      EditTvItemNew addressEditText) {
    // Passes 6 as the base class's local field count.
    super(component, view, 6);
    this.addressEditText = addressEditText;
    this.coinEditText = coinEditText;
    this.navigationBar = navigationBar;
    this.resetTextView = resetTextView;
    this.statusImage = statusImage;
    this.startTimeTextView = startTimeTextView;
    this.textView = textView;
  }

  public abstract void setViewModel(DepoWithfilterViewModle viewModel);
  public DepoWithfilterViewModle getViewModel() { return mViewModel; }

  public static FragmentDepoWithdrawHistoryFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDepoWithdrawHistoryFilterBinding>inflateInternal(inflater, R.layout.fragment_depo_withdraw_history_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
