/*
 * Declares the data binding for the activation-code popup: cancel and confirm views, a title, a
 * code input field and a navigation bar, with an ActivationCodeDialogViewModel held in mViewModel.
 * inflate builds an instance from the pop_activation_code_new layout, and a concrete subclass
 * implements setViewModel.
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

public abstract class PopActivationCodeNewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CustomTextView cancelView;

  public final CustomTextView confirmView;

  public final CodeInputField codeInput;

  public final NavigationBarWidget navigationBar;

  public final CustomTextView titleView;

  public ActivationCodeDialogViewModel mViewModel;

  public PopActivationCodeNewBinding(DataBindingComponent component, View root,
      CustomTextView cancelView, CustomTextView confirmView, CustomTextView titleView,
      CodeInputField codeInput, NavigationBarWidget navigationBar) {
    // 4 is the number of observable slots this binding reserves.
    super(component, root, 4);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.titleView = titleView;
    this.codeInput = codeInput;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(ActivationCodeDialogViewModel viewModel);
  /**
   * Returns the mViewModel field as it stands, which is null until something assigns it.
   */
  public ActivationCodeDialogViewModel getViewModel() { return mViewModel; }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
   * to root; root may be null when attachToRoot is false.
   */
  public static PopActivationCodeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopActivationCodeNewBinding>inflateInternal(inflater, R.layout.pop_activation_code_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
