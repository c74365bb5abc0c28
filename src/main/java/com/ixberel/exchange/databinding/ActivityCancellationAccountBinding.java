/*
 * Base type for the cancellation-account screen binding. It exposes the layout's three tip texts,
 * the confirm button and the top toolbar as final fields, and it holds the CancelAccountViewModel.
 * setViewModel is abstract, so the subclass decides how a new model marks views dirty. The static
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind, using either
 * the default component or a given one.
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

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public abstract class ActivityCancellationAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView cancelAccountTip1;

  @NonNull
  public final MyTextView cancelAccountTip2;

  @NonNull
  public final MyTextView cancelAccountTip3;

  @NonNull
  public final MyTextView confirmLogoff;

  @NonNull
  public final TopToolView topToolView;

  /**
   * Protected so the subclass can assign it in setViewModel. Until then getViewModel returns null.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected ActivityCancellationAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTextView cancelAccountTip1, MyTextView cancelAccountTip2,
      MyTextView cancelAccountTip3, MyTextView confirmLogoff, TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccountTip1 = cancelAccountTip1;
    this.cancelAccountTip2 = cancelAccountTip2;
    this.cancelAccountTip3 = cancelAccountTip3;
    this.confirmLogoff = confirmLogoff;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot has the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationAccountBinding>inflateInternal(inflater, R.layout.activity_cancellation_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCancellationAccountBinding>inflateInternal(inflater, R.layout.activity_cancellation_account, null, false, component);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to activity_cancellation_account.
    return (ActivityCancellationAccountBinding)bind(component, view, R.layout.activity_cancellation_account);
  }
}
