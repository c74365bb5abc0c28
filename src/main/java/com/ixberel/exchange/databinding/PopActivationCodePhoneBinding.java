/*
 * Holds the views of the pop_activation_code_phone layout and the current
 * ActivationCodeDialogViewModel for a binding subclass to work with. The constructor receives
 * views already located by the subclass and keeps them in final fields. setViewModel is left to
 * the subclass, which stores the model in mViewModel and schedules a rebind. inflate creates the
 * layout through the data binding library with its default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopActivationCodePhoneBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  public ActivationCodeDialogViewModel mViewModel;

  public final CustomTextView cancelButton;

  public final CustomTextView confirmButton;

  public final CodeInputField pinCodeInput;

  public final CustomTextView hintView;

  public final CustomTextView submitButton;

  public final NavigationBarWidget navigationBar;

  public final CustomTextView descriptionView;

  public final CustomTextView titleView;

  static {
    NO_FLAGS = 0;
  }

  public PopActivationCodePhoneBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView cancelButton, CustomTextView confirmButton, CodeInputField pinCodeInput,
      CustomTextView hintView, CustomTextView submitButton, NavigationBarWidget navigationBar,
      CustomTextView descriptionView, CustomTextView titleView) {
    // 6 is the number of observable fields this binding can register, matching slots 0 to 5
    // handled by onFieldChange in PopActivationCodePhoneBindingImpl.
    super(_bindingComponent, _root, 6);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pinCodeInput = pinCodeInput;
    this.hintView = hintView;
    this.submitButton = submitButton;
    this.navigationBar = navigationBar;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(ActivationCodeDialogViewModel viewModel);
  public ActivationCodeDialogViewModel getViewModel() { return mViewModel; }

  public static PopActivationCodePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for it.
    return ViewDataBinding.<PopActivationCodePhoneBinding>inflateInternal(inflater, R.layout.pop_activation_code_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
