/*
 * Declares the binding for the same clear, edit and select views as the email row, typed to
 * UidInputSelectVm. KolInputSelectUidBindingImpl supplies setViewModel, watches the view model's
 * observables and pushes their values into these three views.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class KolInputSelectUidBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the implementation's callbacks; it stays null until a model is
   * assigned.
   */
  public UidInputSelectVm mViewModel;

  public final CustomTextView clearView;

  public final EditText inputField;

  public final CustomTextView selectView;

  public KolInputSelectUidBinding(DataBindingComponent component, View root,
      CustomTextView clearView, EditText inputField, CustomTextView selectView) {
    super(component, 5, root);
    this.clearView = clearView;
    this.inputField = inputField;
    this.selectView = selectView;
  }

  public abstract void setViewModel(UidInputSelectVm viewModel);
  public UidInputSelectVm getViewModel() { return mViewModel; }
}
