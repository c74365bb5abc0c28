/*
 * Declares the typed binding for the activity_accountinfo layout. It holds final references to the
 * access-log RecyclerView, the SmartRefreshLayout and the TopToolView, plus a bindable
 * AccessLogViewModel slot. Every inflate overload ends in inflateInternal with the same layout id,
 * and the bind overloads wrap a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil's default component instead. Subclasses implement setViewModel, which
 * stores the model and schedules the bindings that use it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountinfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accessLogListview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopToolView topToolView;

  /**
   * This field is protected so the implementing subclass can assign it in setViewModel.
   * getViewModel returns null until a model has been set.
   */
  @Bindable
  protected AccessLogViewModel mViewModel;

  protected ActivityAccountinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accessLogListview, SmartRefreshLayout refreshLayout,
      TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessLogListview = accessLogListview;
    this.refreshLayout = refreshLayout;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable AccessLogViewModel viewModel);

  @Nullable
  public AccessLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. If root is null, attachToRoot has no effect and the returned
    // binding's root view is left unattached.
    return ViewDataBinding.<ActivityAccountinfoBinding>inflateInternal(inflater, R.layout.activity_accountinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the inflated view to a parent, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityAccountinfoBinding>inflateInternal(inflater, R.layout.activity_accountinfo, null, false, component);
  }

  public static ActivityAccountinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for this view. The
    // cast assumes the view was inflated from activity_accountinfo.
    return (ActivityAccountinfoBinding)bind(component, view, R.layout.activity_accountinfo);
  }
}
