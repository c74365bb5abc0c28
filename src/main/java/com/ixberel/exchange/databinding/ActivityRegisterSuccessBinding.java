/*
 * Binds the activity_register_success layout to a RegisterSuccessViewModle. The class keeps final
 * references to its image views, its text buttons, the KYC and rewards containers, the tip text
 * views and the top tool view. The static inflate and bind methods resolve the binding through
 * ViewDataBinding with R.layout.activity_register_success, and the shorter overloads supply
 * DataBindingUtil's default component. setViewModel is abstract, and getViewModel only reads the
 * stored field.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

/**
 * Abstract: a concrete subclass such as ActivityRegisterSuccessBindingImpl supplies view-model
 * assignment, change tracking and the writes to the views.
 */
public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for as
   * long as the binding lives.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final MyTextView btnDeposit;

  @NonNull
  public final MyTextView btnReward;

  @NonNull
  public final ConstraintLayout gotoKyc;

  @NonNull
  public final RelativeLayout gotoRewards;

  @NonNull
  public final ImageView kycImg;

  @NonNull
  public final MyTextView registBannerTip;

  @NonNull
  public final MyTextView registKycTip;

  @NonNull
  public final MyTextView registKyctitle;

  @NonNull
  public final TopToolView topToolView;

  @Bindable
  protected RegisterSuccessViewModle mViewModel;

  /**
   * Stores the views located by the subclass in the declared order; _localFieldCount goes to
   * ViewDataBinding to size its observable slots.
   */
  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, MyTextView btnDeposit, MyTextView btnReward,
      ConstraintLayout gotoKyc, RelativeLayout gotoRewards, ImageView kycImg,
      MyTextView registBannerTip, MyTextView registKycTip, MyTextView registKyctitle,
      TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.btnDeposit = btnDeposit;
    this.btnReward = btnReward;
    this.gotoKyc = gotoKyc;
    this.gotoRewards = gotoRewards;
    this.kycImg = kycImg;
    this.registBannerTip = registBannerTip;
    this.registKycTip = registKycTip;
    this.registKyctitle = registKyctitle;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable RegisterSuccessViewModle viewModel);

  /**
   * Null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public RegisterSuccessViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_register_success.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }
}
