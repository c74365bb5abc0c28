/*
 * Data-binding base for the withdraw fee dialog. It keeps the fee and title text views and the
 * current view model, and leaves setViewModel to the concrete class. inflate delegates to
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogWithdarwFeeBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final CustomTextView feeText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Written by the concrete setViewModel and read by its executeBindings; null until a model is
   * set.
   */
  public WithdrawFeeDialogViewModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Both views are CustomTextView and are matched only by position, so swapping feeText and
   * titleText compiles but binds the wrong view.
   */
  public DialogWithdarwFeeBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView feeText, CustomTextView titleText) {
    super(_bindingComponent, 0, _root);
    this.feeText = feeText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, mark bindings dirty and schedule a rebind; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable WithdrawFeeDialogViewModel viewModel);
  public WithdrawFeeDialogViewModel getViewModel() { return mViewModel; }

  public static DialogWithdarwFeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdarwFeeBinding>inflateInternal(inflater, R.layout.dialog_withdarw_fee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
