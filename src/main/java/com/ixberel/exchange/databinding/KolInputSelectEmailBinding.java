/*
 * Declares the data-binding view holder for an input row with a clear view, an edit field and a
 * select view, bound to an InputSelectVm. A concrete subclass implements setViewModel and drives
 * the updates.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class KolInputSelectEmailBinding extends ViewDataBinding {
  public InputSelectVm mViewModel;

  public final CustomTextView clearView;

  public final EditText inputField;

  public final CustomTextView selectView;

  public KolInputSelectEmailBinding(DataBindingComponent component, View root,
      CustomTextView clearView, EditText inputField, CustomTextView selectView) {
    // The 5 is the number of observable slots this binding can watch for the layout.
    super(component, root, 5);
    this.clearView = clearView;
    this.inputField = inputField;
    this.selectView = selectView;
  }

  public abstract void setViewModel(InputSelectVm viewModel);
  public InputSelectVm getViewModel() { return mViewModel; }
}
