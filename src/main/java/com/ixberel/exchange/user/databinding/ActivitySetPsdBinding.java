/*
 * Binds a password setup form, made of a scroll container, two password inputs and a submit label,
 * to a PasswordSetupVm.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvPsd;

public abstract class ActivitySetPsdBinding extends ViewDataBinding {
  public final ScrollView scrollView;

  public final EditTvPsd newPsdEdit;

  public final EditTvPsd confirmPsdEdit;

  public final CustomTextView submitText;

  /**
   * The constructor leaves this null until a view model is bound.
   */
  public PasswordSetupVm passwordSetupVm;

  public ActivitySetPsdBinding(DataBindingComponent component, View view,
      ScrollView scrollView, EditTvPsd newPsdEdit, EditTvPsd confirmPsdEdit,
      CustomTextView submitText) {
    // Reserves four observable-field slots in ViewDataBinding, which a subclass registers
    // view-model fields against.
    super(component, view, 4);
    this.scrollView = scrollView;
    this.newPsdEdit = newPsdEdit;
    this.confirmPsdEdit = confirmPsdEdit;
    this.submitText = submitText;
  }

  public abstract void bindViewModel(PasswordSetupVm passwordSetupVm);
}
