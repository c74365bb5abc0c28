/*
 * Holds the views of the anti-phishing code update screen, which are a cancel text view, a submit
 * text view and an EditTvItemNew code input. It also has an AntiPhishingCodeUpdateVm slot that a
 * subclass's setViewModel() fills and getViewModel() returns.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityAntiCodeUpdateBinding extends ViewDataBinding {
  public final CustomTextView cancelTextView;

  public final EditTvItemNew codeInput;

  public final CustomTextView submitTextView;

  public AntiPhishingCodeUpdateVm mViewModel;

  /**
   * The parameters come in as cancel, submit, input, unlike the field order, so callers must pass
   * the submit view before the code input.
   */
  public ActivityAntiCodeUpdateBinding(View _root, DataBindingComponent _bindingComponent,
      CustomTextView cancelTextView, CustomTextView submitTextView, EditTvItemNew codeInput) {
    super(_bindingComponent, _root, 1);
    this.cancelTextView = cancelTextView;
    this.codeInput = codeInput;
    this.submitTextView = submitTextView;
  }

  public abstract void setViewModel(AntiPhishingCodeUpdateVm viewModel);
  public AntiPhishingCodeUpdateVm getViewModel() { return mViewModel; }
}
