/*
 * Declares the view references and view-model slot for the sub-account info edit layout, plus
 * static entry points that inflate that layout or bind an existing view to it. Every inflate
 * overload ends in inflateInternal with R.layout.activity_sub_info_edit, and both bind overloads
 * end in the base bind call with the same layout. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModle and stores into
 * mViewModle, which getViewModle returns.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.subaccount.viewModle.SubInfoEditViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubInfoEditBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView notification;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView subAccoutName;

  @NonNull
  public final ImageView subChangeName;

  @NonNull
  public final MyTextView subEmail;

  @NonNull
  public final MyTextView subInfoIcon;

  @NonNull
  public final Switch subLoginSwitch;

  @NonNull
  public final Switch subMainReceviceEmailNotice;

  @NonNull
  public final TopToolView topToolView;

  @Bindable
  protected SubInfoEditViewModle mViewModle;

  protected ActivitySubInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView notification, SmartRefreshLayout refreshLayout, MyTextView subAccoutName,
      ImageView subChangeName, MyTextView subEmail, MyTextView subInfoIcon, Switch subLoginSwitch,
      Switch subMainReceviceEmailNotice, TopToolView topToolView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view arguments
    // come from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.notification = notification;
    this.refreshLayout = refreshLayout;
    this.subAccoutName = subAccoutName;
    this.subChangeName = subChangeName;
    this.subEmail = subEmail;
    this.subInfoIcon = subInfoIcon;
    this.subLoginSwitch = subLoginSwitch;
    this.subMainReceviceEmailNotice = subMainReceviceEmailNotice;
    this.topToolView = topToolView;
  }

  public abstract void setViewModle(@Nullable SubInfoEditViewModle viewModle);

  @Nullable
  public SubInfoEditViewModle getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static ActivitySubInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubInfoEditBinding>inflateInternal(inflater, R.layout.activity_sub_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated on its own and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivitySubInfoEditBinding>inflateInternal(inflater, R.layout.activity_sub_info_edit, null, false, component);
  }

  @NonNull
  public static ActivitySubInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_sub_info_edit rather than inflating a new
    // one.
    return (ActivitySubInfoEditBinding)bind(component, view, R.layout.activity_sub_info_edit);
  }
}
