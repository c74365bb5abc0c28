/*
 * Gives a sub-account email change screen typed access to its send-code and submit labels, its
 * new-email, verification-code and password inputs, and a slot for the SubAccountEmailChangeVm.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivitySubChangeEmailBinding extends ViewDataBinding {
  public final CustomTextView sendCodeText;

  public final CustomTextView submitText;

  public final EditTvItemNew newEmailEdit;

  public final EditTvItemNew verifyCodeEdit;

  public final EditTvItemNew passwordEdit;

  /**
   * The constructor does not assign this, so it is null until a view model is bound.
   */
  public SubAccountEmailChangeVm emailChangeVm;

  public ActivitySubChangeEmailBinding(DataBindingComponent component, View view,
      CustomTextView sendCodeText, CustomTextView submitText, EditTvItemNew newEmailEdit,
      EditTvItemNew verifyCodeEdit, EditTvItemNew passwordEdit) {
    // Reserves eight observable-field slots for a subclass's view-model fields; this count does
    // not depend on the five views held here.
    super(component, view, 8);
    this.sendCodeText = sendCodeText;
    this.submitText = submitText;
    this.newEmailEdit = newEmailEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.passwordEdit = passwordEdit;
  }

  public abstract void bindViewModel(SubAccountEmailChangeVm emailChangeVm);
}
