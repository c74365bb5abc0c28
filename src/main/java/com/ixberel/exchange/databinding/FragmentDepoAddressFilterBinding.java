/*
 * Declares the data-binding class for the fragment_depo_address_filter layout: four view fields, a
 * view-model slot and an inflate helper. The concrete instance comes from
 * ViewDataBinding.inflateInternal with the default binding component, and setViewModel is left
 * abstract for that instance's class to implement.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentDepoAddressFilterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EditTvItemNew addressEditText;

  public final NavigationBarWidget navigationBar;

  public final CustomTextView resetTextView;

  public final EditTvItemNew remarkEditText;

  /**
   * Public and mutable; getViewModel only returns it, so it reads null until something assigns it.
   */
  public DepoAddressFilterViewModle mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentDepoAddressFilterBinding(DataBindingComponent component, View view,
      EditTvItemNew addressEditText, NavigationBarWidget navigationBar,
      CustomTextView resetTextView, EditTvItemNew remarkEditText) {
    // The 2 is ViewDataBinding's localFieldCount argument, the number of observable fields the
    // base class tracks for this binding.
    super(component, view, 2);
    this.addressEditText = addressEditText;
    this.navigationBar = navigationBar;
    this.resetTextView = resetTextView;
    this.remarkEditText = remarkEditText;
  }

  public abstract void setViewModel(DepoAddressFilterViewModle viewModel);
  public DepoAddressFilterViewModle getViewModel() { return mViewModel; }

  /**
   * attachToRoot is passed straight through, so with true the inflated layout is added to root,
   * and root must then be non-null.
   */
  public static FragmentDepoAddressFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDepoAddressFilterBinding>inflateInternal(inflater, R.layout.fragment_depo_address_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
