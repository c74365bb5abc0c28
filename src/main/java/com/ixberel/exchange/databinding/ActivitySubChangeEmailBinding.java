/*
 * Binds the activity_sub_change_email layout to a SubChangeEmailViewModle. It holds six view
 * references, which a subclass constructor supplies, and the current view model. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the base bind with the same id. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass must implement setViewModle, which is where
 * the mViewModle field gets written.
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
import com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;

public abstract class ActivitySubChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView emailHelp;

  @NonNull
  public final MyTextView subChangeEmailCommit;

  @NonNull
  public final ItemEditTextViewNew subChangeEmailInput;

  @NonNull
  public final ItemEditTextViewNew subChangeTFACode;

  @NonNull
  public final ItemEditTextViewNew subSendCodeEmail;

  @NonNull
  public final TopToolView topToolView;

  /**
   * Protected so the concrete subclass can store the model in setViewModle; it stays null until a
   * model is set, and getViewModle then returns null.
   */
  @Bindable
  protected SubChangeEmailViewModle mViewModle;

  protected ActivitySubChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView emailHelp, MyTextView subChangeEmailCommit,
      ItemEditTextViewNew subChangeEmailInput, ItemEditTextViewNew subChangeTFACode,
      ItemEditTextViewNew subSendCodeEmail, TopToolView topToolView) {
    // The local field count tells the base class how many observable registration slots to reserve
    // for the subclass's updateRegistration calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailHelp = emailHelp;
    this.subChangeEmailCommit = subChangeEmailCommit;
    this.subChangeEmailInput = subChangeEmailInput;
    this.subChangeTFACode = subChangeTFACode;
    this.subSendCodeEmail = subSendCodeEmail;
    this.topToolView = topToolView;
  }

  public abstract void setViewModle(@Nullable SubChangeEmailViewModle viewModle);

  @Nullable
  public SubChangeEmailViewModle getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static ActivitySubChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySubChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast is safe only because inflateInternal returns the binding registered for
    // R.layout.activity_sub_change_email, which is this type or a subclass.
    return ViewDataBinding.<ActivitySubChangeEmailBinding>inflateInternal(inflater, R.layout.activity_sub_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySubChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller adds
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivitySubChangeEmailBinding>inflateInternal(inflater, R.layout.activity_sub_change_email, null, false, component);
  }

  public static ActivitySubChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view that was already inflated from this layout; the cast
    // assumes the view's layout maps to this binding.
    return (ActivitySubChangeEmailBinding)bind(component, view, R.layout.activity_sub_change_email);
  }
}
