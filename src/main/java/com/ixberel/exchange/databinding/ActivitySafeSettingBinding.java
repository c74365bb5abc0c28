/*
 * Exposes the views of the activity_safe_setting layout to the code that drives the security
 * settings screen, one public final field per view, and holds the SafeSetViewModel bound to them.
 * Callers get an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps a view already inflated from it. Both paths end in ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setViewModel and pushes model data into these views,
 * while getViewModel only reads back the last value stored.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the binding logic for the layout, including setViewModel, belongs to a
 * subclass; this class only declares the view fields and the factory methods.
 */
public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlsafeAccountCancel;

  @NonNull
  public final ConstraintLayout antiCodeLL;

  @NonNull
  public final ImageView antiCodeStatusIV;

  @NonNull
  public final MyTextView antiCodeTitle;

  @NonNull
  public final MyTextView antiCodeValue;

  @NonNull
  public final MyTextView appLock;

  @NonNull
  public final ImageView ivAppLock;

  @NonNull
  public final ImageView ivAppLockEnd;

  @NonNull
  public final ImageView ivCodeEnd;

  @NonNull
  public final ImageView ivCodeStart;

  @NonNull
  public final ImageView ivPasskey;

  @NonNull
  public final MyTextView safeAccountCancel;

  @NonNull
  public final ImageView safeAccountCancelIv;

  @NonNull
  public final RelativeLayout safeAddressMGLL;

  @NonNull
  public final MyTextView safeDeviceManagerCancel;

  @NonNull
  public final ImageView safeDeviceManagerIv;

  @NonNull
  public final RelativeLayout safeEmailLL;

  @NonNull
  public final ImageView safeEmailStatusIV;

  @NonNull
  public final MyTextView safeEmailTitle;

  @NonNull
  public final ImageView safeEmailTitleIv;

  @NonNull
  public final RelativeLayout safeFreeze;

  @NonNull
  public final MyTextView safeFreezeTitle;

  @NonNull
  public final ImageView safeFreezeTitleIv;

  @NonNull
  public final RelativeLayout safeGoogleLL;

  @NonNull
  public final MyTextView safeGoogleTitle;

  @NonNull
  public final RelativeLayout safePSDLL;

  @NonNull
  public final MyTextView safePSDTitle;

  @NonNull
  public final ImageView safePSDTitleIv;

  @NonNull
  public final ImageView safePasskeyTipIv;

  @NonNull
  public final MyTextView safePasskeyTitle;

  @NonNull
  public final MyTextView safePhoneNumber;

  @NonNull
  public final ImageView safePhoneNumberIv;

  /**
   * Typed as SmartRefreshLayout rather than a platform view, so that library's own API is
   * reachable through this field.
   */
  @NonNull
  public final SmartRefreshLayout safeRefresh;

  @NonNull
  public final RelativeLayout safeSetPSDLL;

  @NonNull
  public final MyTextView safeSetPSDTitle;

  @NonNull
  public final ImageView safeSetPSDTitleIv;

  /**
   * The only field typed as Switch, so its checked state can be read or set directly through this
   * reference.
   */
  @NonNull
  public final Switch safeSetTFATip;

  @NonNull
  public final ImageView safeSetTFATipIv;

  @NonNull
  public final MyTextView securityStatusEnable;

  @NonNull
  public final ImageView securityStatusIcon;

  @NonNull
  public final MyTextView securityStatusTip;

  @NonNull
  public final ImageView securityStatusTipIcon;

  @NonNull
  public final MyTextView securityTip;

  @NonNull
  public final ImageView tip1;

  @NonNull
  public final TopToolView topToolView;

  @Bindable
  protected SafeSetViewModel mViewModel;

  /**
   * Receives the views the subclass has already found, in the same order as the fields, and stores
   * each one. _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which uses the
   * count to size its slots for observed fields.
   */
  protected ActivitySafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlsafeAccountCancel, ConstraintLayout antiCodeLL, ImageView antiCodeStatusIV,
      MyTextView antiCodeTitle, MyTextView antiCodeValue, MyTextView appLock, ImageView ivAppLock,
      ImageView ivAppLockEnd, ImageView ivCodeEnd, ImageView ivCodeStart, ImageView ivPasskey,
      MyTextView safeAccountCancel, ImageView safeAccountCancelIv, RelativeLayout safeAddressMGLL,
      MyTextView safeDeviceManagerCancel, ImageView safeDeviceManagerIv, RelativeLayout safeEmailLL,
      ImageView safeEmailStatusIV, MyTextView safeEmailTitle, ImageView safeEmailTitleIv,
      RelativeLayout safeFreeze, MyTextView safeFreezeTitle, ImageView safeFreezeTitleIv,
      RelativeLayout safeGoogleLL, MyTextView safeGoogleTitle, RelativeLayout safePSDLL,
      MyTextView safePSDTitle, ImageView safePSDTitleIv, ImageView safePasskeyTipIv,
      MyTextView safePasskeyTitle, MyTextView safePhoneNumber, ImageView safePhoneNumberIv,
      SmartRefreshLayout safeRefresh, RelativeLayout safeSetPSDLL, MyTextView safeSetPSDTitle,
      ImageView safeSetPSDTitleIv, Switch safeSetTFATip, ImageView safeSetTFATipIv,
      MyTextView securityStatusEnable, ImageView securityStatusIcon, MyTextView securityStatusTip,
      ImageView securityStatusTipIcon, MyTextView securityTip, ImageView tip1,
      TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlsafeAccountCancel = RlsafeAccountCancel;
    this.antiCodeLL = antiCodeLL;
    this.antiCodeStatusIV = antiCodeStatusIV;
    this.antiCodeTitle = antiCodeTitle;
    this.antiCodeValue = antiCodeValue;
    this.appLock = appLock;
    this.ivAppLock = ivAppLock;
    this.ivAppLockEnd = ivAppLockEnd;
    this.ivCodeEnd = ivCodeEnd;
    this.ivCodeStart = ivCodeStart;
    this.ivPasskey = ivPasskey;
    this.safeAccountCancel = safeAccountCancel;
    this.safeAccountCancelIv = safeAccountCancelIv;
    this.safeAddressMGLL = safeAddressMGLL;
    this.safeDeviceManagerCancel = safeDeviceManagerCancel;
    this.safeDeviceManagerIv = safeDeviceManagerIv;
    this.safeEmailLL = safeEmailLL;
    this.safeEmailStatusIV = safeEmailStatusIV;
    this.safeEmailTitle = safeEmailTitle;
    this.safeEmailTitleIv = safeEmailTitleIv;
    this.safeFreeze = safeFreeze;
    this.safeFreezeTitle = safeFreezeTitle;
    this.safeFreezeTitleIv = safeFreezeTitleIv;
    this.safeGoogleLL = safeGoogleLL;
    this.safeGoogleTitle = safeGoogleTitle;
    this.safePSDLL = safePSDLL;
    this.safePSDTitle = safePSDTitle;
    this.safePSDTitleIv = safePSDTitleIv;
    this.safePasskeyTipIv = safePasskeyTipIv;
    this.safePasskeyTitle = safePasskeyTitle;
    this.safePhoneNumber = safePhoneNumber;
    this.safePhoneNumberIv = safePhoneNumberIv;
    this.safeRefresh = safeRefresh;
    this.safeSetPSDLL = safeSetPSDLL;
    this.safeSetPSDTitle = safeSetPSDTitle;
    this.safeSetPSDTitleIv = safeSetPSDTitleIv;
    this.safeSetTFATip = safeSetTFATip;
    this.safeSetTFATipIv = safeSetTFATipIv;
    this.securityStatusEnable = securityStatusEnable;
    this.securityStatusIcon = securityStatusIcon;
    this.securityStatusTip = securityStatusTip;
    this.securityStatusTipIcon = securityStatusTipIcon;
    this.securityTip = securityTip;
    this.tip1 = tip1;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable SafeSetViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before it has been called.
   */
  @Nullable
  public SafeSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and otherwise behaves like the four-argument
   * form; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation of R.layout.activity_safe_setting through ViewDataBinding.inflateInternal.
   * It is marked deprecated, so callers go through the three-argument form.
   */
  @Deprecated
  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the path passes a null root and false, so the layout is attached
   * nowhere and the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false; it is deprecated in
   * favour of inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_safe_setting instead of inflating a new one, using
   * the default component.
   */
  public static ActivitySafeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view against the activity_safe_setting layout id and casts the result
   * to this type; it is deprecated in favour of bind(view).
   */
  @Deprecated
  public static ActivitySafeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySafeSettingBinding)bind(component, view, R.layout.activity_safe_setting);
  }
}
