/*
 * Data-binding base for the phone binding verification dialog. It holds the phone field, code
 * input, title, description, resend and help texts, and the navigation bar as final fields. It
 * keeps the view model set through the abstract setViewModel and builds itself through
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DlgBindPhoneVerifyBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView descriptionText;

  /**
   * An EditTvItemNew, so it cannot be swapped with the CustomTextView arguments without a compile
   * error.
   */
  @NonNull
  public final EditTvItemNew phoneInput;

  @NonNull
  public final CodeInputField codeInput;

  @NonNull
  public final CustomTextView resendText;

  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final NavigationBarWidget navigationBar;

  /**
   * Holds whatever was last passed to setViewModel, or null before the first call.
   */
  public BindPhoneVerifyViewModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Views are matched by position, and four are CustomTextView. Swapping titleText,
   * descriptionText, resendText or tvHelp compiles but binds the wrong view.
   */
  public DlgBindPhoneVerifyBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, CustomTextView descriptionText, EditTvItemNew phoneInput,
      CodeInputField codeInput, CustomTextView resendText, CustomTextView tvHelp,
      NavigationBarWidget navigationBar) {
    super(_bindingComponent, _root, 11);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.resendText = resendText;
    this.tvHelp = tvHelp;
    this.navigationBar = navigationBar;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable BindPhoneVerifyViewModel viewModel);
  public BindPhoneVerifyViewModel getViewModel() { return mViewModel; }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters and the caller attaches getRoot.
   */
  public static DlgBindPhoneVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DlgBindPhoneVerifyBinding>inflateInternal(inflater, R.layout.dlg_bind_phone_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
