/*
 * Data-binding base for the email binding verification dialog. It exposes the title, description,
 * email field, code input, resend and submit texts, help text and navigation bar as final fields,
 * and keeps the current view model in mViewModel. setViewModel is left to the concrete class, and
 * getViewModel returns the stored model. inflate delegates to ViewDataBinding.inflateInternal with
 * the default binding component.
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
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DlgBindEmailVerifyBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final CustomTextView titleText;

  /** The sent-code tip whose tail is the help link. */
  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final EditTvItemNew emailInput;

  @NonNull
  public final CodeInputField codeInput;

  @NonNull
  public final CustomTextView resendText;

  @NonNull
  public final CustomTextView submitText;

  @NonNull
  public final NavigationBarWidget navigationBar;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  public BindEmailVerifyViewModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Arguments are matched by position, and tvHelp comes last here though it is declared second.
   * Five are CustomTextView, so swapping any two of them compiles but binds the wrong view.
   */
  public DlgBindEmailVerifyBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, CustomTextView descriptionText, EditTvItemNew emailInput,
      CodeInputField codeInput, CustomTextView resendText, CustomTextView submitText,
      NavigationBarWidget navigationBar, CustomTextView tvHelp) {
    super(_bindingComponent, 8, _root);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.resendText = resendText;
    this.submitText = submitText;
    this.navigationBar = navigationBar;
    this.tvHelp = tvHelp;
  }

  /**
   * The annotation allows null; the concrete binding decides how a null model is shown.
   */
  public abstract void setViewModel(@Nullable BindEmailVerifyViewModel viewModel);
  public BindEmailVerifyViewModel getViewModel() { return mViewModel; }

  /**
   * With attachToRoot true the tree is added to root; otherwise the caller attaches getRoot
   * itself.
   */
  public static DlgBindEmailVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DlgBindEmailVerifyBinding>inflateInternal(inflater, R.layout.dlg_bind_email_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
