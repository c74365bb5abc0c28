/*
 * Declares the typed binding for the activity_all_country layout. It exposes the search field, the
 * country RecyclerView, the cancel and clear icons, the search row, the SmartRefreshLayout and the
 * WaveSideBar as final fields, plus a bindable AllCountryViewModle slot. The inflate and bind
 * overloads resolve to inflateInternal or the binding lookup using the same layout id, and they
 * fall back to DataBindingUtil's default component when none is given. Subclasses implement
 * setViewModel to store the model and schedule the bindings that depend on it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.views.MyEditText;
import com.ixberel.exchange.views.warebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllCountryBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText countryListSearch;

  @NonNull
  public final RecyclerView countryListView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaveSideBar sideBar;

  /**
   * This field is protected so the implementing subclass can assign it. getViewModel returns null
   * until setViewModel has been called with a model.
   */
  @Bindable
  protected AllCountryViewModle mViewModel;

  protected ActivityAllCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText countryListSearch, RecyclerView countryListView, ImageView ivCancel,
      ImageView ivClear, LinearLayout llsearch, SmartRefreshLayout refreshLayout,
      WaveSideBar sideBar) {
    // The base constructor records the binding component, the root view and the count of observed
    // local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryListSearch = countryListSearch;
    this.countryListView = countryListView;
    this.ivCancel = ivCancel;
    this.ivClear = ivClear;
    this.llsearch = llsearch;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
  }

  public abstract void setViewModel(@Nullable AllCountryViewModle viewModel);

  @Nullable
  public AllCountryViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. If root is null, attachToRoot is ignored and the new root view is
    // returned without a parent.
    return ViewDataBinding.<ActivityAllCountryBinding>inflateInternal(inflater, R.layout.activity_all_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching, so the caller must
    // place the root view itself.
    return ViewDataBinding.<ActivityAllCountryBinding>inflateInternal(inflater, R.layout.activity_all_country, null, false, component);
  }

  public static ActivityAllCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast assumes the view
    // came from activity_all_country.
    return (ActivityAllCountryBinding)bind(component, view, R.layout.activity_all_country);
  }
}
