/*
 * Declares the views of the nickname change screen (one input and two labels) plus the
 * NicknameChangeVm slot that ActivitySubChangeNickNameBindingImpl fills and reads.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.NicknameChangeVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivitySubChangeNickNameBinding extends ViewDataBinding {
  public final EditTvItemNew nicknameEdit;

  public final CustomTextView tipText;

  public final CustomTextView saveText;

  public NicknameChangeVm nicknameChangeVm;

  /**
   * Takes the root view before the component, and the views in the order tipText, saveText,
   * nicknameEdit, which differs from the field order; callers must match this signature.
   */
  public ActivitySubChangeNickNameBinding(View view, DataBindingComponent component,
      CustomTextView tipText, CustomTextView saveText, EditTvItemNew nicknameEdit) {
    super(component, view, 2);
    this.nicknameEdit = nicknameEdit;
    this.tipText = tipText;
    this.saveText = saveText;
  }

  public abstract void bindViewModel(NicknameChangeVm nicknameChangeVm);
}
