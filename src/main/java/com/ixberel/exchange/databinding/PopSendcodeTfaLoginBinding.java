/*
 * Abstract data-binding class for a code-entry layout with a navigation bar, a code input field,
 * submit buttons, a remember checkbox and several status texts, each exposed as a final field,
 * plus a mutable view-model reference. inflate passes the layout resource and DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal. That call returns the concrete subclass
 * that implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeSendTFAViewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopSendcodeTfaLoginBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnSubmit;

  @NonNull
  public final CustomTextView btnSubmit2;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final CustomTextView globalCantResend;

  @NonNull
  public final RelativeLayout layoutSubmit;

  @NonNull
  public final CheckBox rememRead;

  @NonNull
  public final CustomTextView remembernotice;

  @NonNull
  public final CustomTextView theCodeIncorrect;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomTextView topText;

  /**
   * Null until assigned; getViewModel returns it directly with no copy or check.
   */
  public LoginCodeSendTFAViewModle mViewModel;

  @NonNull
  public final NavigationBarWidget navigationBar;

  @NonNull
  public final CustomTextView tvwait;

  /** The paste action beside the code input. */
  @NonNull
  public final CustomTextView sendCodeText;

  @NonNull
  public final CodeInputField verficationIput;

  /**
   * The code input field arrives sixth among the views, between layoutSubmit and rememRead, while
   * its field is declared last, so callers must follow this parameter order.
   */
  public PopSendcodeTfaLoginBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView btnSubmit, CustomTextView btnSubmit2, LinearLayout codeLayout,
      CustomTextView globalCantResend, RelativeLayout layoutSubmit, CodeInputField verficationIput,
      CheckBox rememRead, CustomTextView remembernotice, CustomTextView theCodeIncorrect,
      LinearLayout topLayout, CustomTextView topText, NavigationBarWidget navigationBar,
      CustomTextView tvwait, CustomTextView sendCodeText) {
    // The third argument is the count of observable local fields ViewDataBinding reserves for the
    // subclass to track, here one.
    super(_bindingComponent, _root, 1);
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.codeLayout = codeLayout;
    this.globalCantResend = globalCantResend;
    this.layoutSubmit = layoutSubmit;
    this.rememRead = rememRead;
    this.remembernotice = remembernotice;
    this.theCodeIncorrect = theCodeIncorrect;
    this.topLayout = topLayout;
    this.topText = topText;
    this.navigationBar = navigationBar;
    this.tvwait = tvwait;
    this.sendCodeText = sendCodeText;
    this.verficationIput = verficationIput;
  }

  /**
   * Implemented by the generated subclass; null is accepted to clear the model.
   */
  public abstract void setViewModel(@Nullable LoginCodeSendTFAViewModle viewModel);
  public LoginCodeSendTFAViewModle getViewModel() { return mViewModel; }

  /**
   * attachToRoot decides whether the inflated view is added to root; binding components set
   * globally through DataBindingUtil apply here.
   */
  public static PopSendcodeTfaLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopSendcodeTfaLoginBinding>inflateInternal(inflater, R.layout.pop_sendcode_tfa_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
