/*
 * Declares the abstract binding for a code-creation screen. It holds a title view and a code input
 * as final fields, plus the view model that the subclass's setViewModel() stores and
 * getViewModel() returns.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityAntiCodeCreateBinding extends ViewDataBinding {
  /**
   * Null until setViewModel() runs; the subclass's text handler skips its work while it is null.
   */
  public AntiPhishingCodeCreateVm mViewModel;

  public final CustomTextView titleView;

  public final EditTvItemNew codeInput;

  public ActivityAntiCodeCreateBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleView, EditTvItemNew codeInput) {
    // The 1 matches the single local field id, 0 for enabled, that the subclass's onFieldChange() handles.
    super(_bindingComponent, 1, _root);
    this.titleView = titleView;
    this.codeInput = codeInput;
  }

  public abstract void setViewModel(AntiPhishingCodeCreateVm viewModel);
  public AntiPhishingCodeCreateVm getViewModel() { return mViewModel; }
}
