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

/**
 * Binding for the popup with the email and SMS code inputs. The subclass decides how a view model
 * is applied to these views.
 */
public abstract class PopSendcodeTfaNewdeviceBinding extends ViewDataBinding {
  /**
   * Always 0; it is assigned once, in the static block below.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Every callback class reads this field and does nothing while it is null, so events before a
   * view model is set are dropped.
   */
  public LoginCodeTFANewDeviceViewModle mViewModel;

  public final CustomTextView cancelText;

  public final LinearLayout buttonsLayout;

  public final CodeInputField emailCodeInput;

  public final CustomTextView emailTipText;

  public final CustomTextView errorTextView;

  public final RelativeLayout loadingLayout;

  public final NavigationBarWidget navigationBar;

  public final CustomTextView sendCodeText;

  public final ScrollView scrollView;

  public final CodeInputField smsCodeInput;

  public final CustomTextView smsTipText;

  public final CustomTextView submitText;

  public final CustomTextView titleText;

  public final RelativeLayout emailLayout;

  public final RelativeLayout smsLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopSendcodeTfaNewdeviceBinding(DataBindingComponent bindingComponent, View root,
      CustomTextView cancelText, CustomTextView emailTipText, CustomTextView errorTextView,
      RelativeLayout loadingLayout, CustomTextView sendCodeText, RelativeLayout emailLayout,
      CodeInputField emailCodeInput, CodeInputField smsCodeInput, ScrollView scrollView,
      CustomTextView smsTipText, RelativeLayout smsLayout, LinearLayout buttonsLayout,
      CustomTextView submitText, NavigationBarWidget navigationBar, CustomTextView titleText) {
    // The third argument is ViewDataBinding's local field count. It must agree with what the
    // implementing subclass tracks.
    super(bindingComponent, 18, root);
    this.cancelText = cancelText;
    this.buttonsLayout = buttonsLayout;
    this.emailCodeInput = emailCodeInput;
    this.emailTipText = emailTipText;
    this.errorTextView = errorTextView;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
    this.sendCodeText = sendCodeText;
    this.scrollView = scrollView;
    this.smsCodeInput = smsCodeInput;
    this.smsTipText = smsTipText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.smsLayout = smsLayout;
  }

  public abstract void setViewModel(LoginCodeTFANewDeviceViewModle viewModel);

  public static PopSendcodeTfaNewdeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopSendcodeTfaNewdeviceBinding>inflateInternal(inflater, R.layout.pop_sendcode_tfa_newdevice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
