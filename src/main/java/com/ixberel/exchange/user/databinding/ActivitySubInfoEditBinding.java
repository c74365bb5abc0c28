/*
 * Holds the views of a sub-account info editing screen: a refresh container, three text views, a
 * nickname edit icon and two switches, with a slot for SubAccountInfoEditVm.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubInfoEditBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView textView1;

  public final ImageView nickEditIcon;

  public final CustomTextView textViewUid;

  public final CustomTextView textViewIcon;

  /**
   * toggle1 and toggle2 are plain Switch widgets; the constructor takes them last and in this
   * order, so callers must pass them the same way.
   */
  public final Switch toggle1;

  public final Switch toggle2;

  /**
   * The constructor does not set this, so it is null until a view model is bound.
   */
  public SubAccountInfoEditVm infoEditVm;

  public ActivitySubInfoEditBinding(DataBindingComponent component, View view,
      SmartRefreshLayout refreshLayout, CustomTextView textView1, ImageView nickEditIcon,
      CustomTextView textViewUid, CustomTextView textViewIcon, Switch toggle1, Switch toggle2) {
    // Reserves seven observable-field slots for a subclass's view-model fields.
    super(component, view, 7);
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.nickEditIcon = nickEditIcon;
    this.textViewUid = textViewUid;
    this.textViewIcon = textViewIcon;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
  }

  public abstract void bindViewModel(SubAccountInfoEditVm infoEditVm);
}
