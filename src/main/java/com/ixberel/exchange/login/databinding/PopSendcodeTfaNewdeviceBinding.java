/*
 * Holds typed references to the views of a popup layout with two code input fields, and the view
 * model bound to it. The static inflate method builds the view tree from
 * pop_sendcode_tfa_newdevice through the data binding library. A concrete subclass's constructor
 * call fills every final view field once. The view model sits in the public mViewModel field.
 * Subclasses set it through the abstract setViewModel, and getViewModel reads it back. The edit
 * callbacks in this module read that field directly at event time.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopSendcodeTfaNewdeviceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public and not final so that setViewModel in a subclass can assign it and callbacks can read
   * it. It stays null until a view model is set.
   */
  public LoginCodeTFANewDeviceViewModle mViewModel;

  public final CustomTextView tvPasteFirst;

  public final LinearLayout buttonsLayout;

  public final CodeInputField codeInputFirst;

  public final CustomTextView tvPasteSecond;

  public final CustomTextView tvSendCode;

  public final RelativeLayout rlSecondStatus;

  public final NavigationBarWidget rootTitle;

  public final CustomTextView tvHelp;

  public final ScrollView scrollView;

  public final CodeInputField codeInputSecond;

  public final CustomTextView tvConfirm;

  public final CustomTextView tvTitle;

  public final CustomTextView tvErrorTip;

  public final RelativeLayout rlSecondInput;

  public final RelativeLayout rlFirstStatus;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopSendcodeTfaNewdeviceBinding(DataBindingComponent bindingComponent, View root,
      CustomTextView tvPasteFirst, CustomTextView tvPasteSecond, CustomTextView tvSendCode,
      RelativeLayout rlSecondStatus, CustomTextView tvHelp, RelativeLayout rlSecondInput,
      CodeInputField codeInputFirst, CodeInputField codeInputSecond, ScrollView scrollView,
      CustomTextView tvConfirm, RelativeLayout rlFirstStatus, LinearLayout buttonsLayout,
      CustomTextView tvTitle, NavigationBarWidget rootTitle, CustomTextView tvErrorTip) {
    // The third argument is the base class's local field count, 18 here. The parameters arrive in
    // a different order from the field declarations, so the assignments below are matched by name,
    // not by position.
    super(bindingComponent, root, 18);
    this.tvPasteFirst = tvPasteFirst;
    this.buttonsLayout = buttonsLayout;
    this.codeInputFirst = codeInputFirst;
    this.tvPasteSecond = tvPasteSecond;
    this.tvSendCode = tvSendCode;
    this.rlSecondStatus = rlSecondStatus;
    this.rootTitle = rootTitle;
    this.tvHelp = tvHelp;
    this.scrollView = scrollView;
    this.codeInputSecond = codeInputSecond;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvErrorTip = tvErrorTip;
    this.rlSecondInput = rlSecondInput;
    this.rlFirstStatus = rlFirstStatus;
  }

  /**
   * Concrete subclasses supply this. The callbacks only act when mViewModel is non-null.
   */
  public abstract void setViewModel(LoginCodeTFANewDeviceViewModle viewModel);

  public LoginCodeTFANewDeviceViewModle getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  public static PopSendcodeTfaNewdeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The returned instance is a concrete subclass, since this
    // class is abstract.
    return ViewDataBinding.<PopSendcodeTfaNewdeviceBinding>inflateInternal(inflater, R.layout.pop_sendcode_tfa_newdevice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
