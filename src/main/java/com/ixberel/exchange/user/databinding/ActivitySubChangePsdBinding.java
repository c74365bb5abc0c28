/*
 * Gives the sub-account password change screen typed references to its title and tip labels,
 * scroll container, old and new password inputs and navigation bar, plus a slot for
 * SubAccountPasswordChangeVm.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvPsd;

public abstract class ActivitySubChangePsdBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final ScrollView scrollContainer;

  public final EditTvPsd oldPsdEdit;

  public final EditTvPsd newPsdEdit;

  public final CustomTextView tipText;

  public final NavigationBarWidget navBar;

  /**
   * Stays null after construction until bindViewModel or a caller assigns it.
   */
  public SubAccountPasswordChangeVm changePsdVm;

  public ActivitySubChangePsdBinding(DataBindingComponent component, View view,
      CustomTextView titleText, ScrollView scrollContainer, EditTvPsd oldPsdEdit,
      EditTvPsd newPsdEdit, CustomTextView tipText, NavigationBarWidget navBar) {
    // Reserves five observable-field slots for a subclass to track view-model fields.
    super(component, view, 5);
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.oldPsdEdit = oldPsdEdit;
    this.newPsdEdit = newPsdEdit;
    this.tipText = tipText;
    this.navBar = navBar;
  }

  public abstract void bindViewModel(SubAccountPasswordChangeVm changePsdVm);
}
