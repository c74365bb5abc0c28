package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the sub-account info edit screen. It shows name, avatar, uid, remark and two
 * switches inside a refresh layout.
 */
public abstract class ActivitySubInfoEditBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView nameText;

  public final ImageView avatarIcon;

  public final CustomTextView uidText;

  public final CustomTextView remarkText;

  public final Switch firstSwitch;

  public final Switch secondSwitch;

  public SubAccountInfoEditVm infoEditVm;

  public ActivitySubInfoEditBinding(DataBindingComponent component, View view,
      SmartRefreshLayout refreshLayout, CustomTextView nameText, ImageView avatarIcon,
      CustomTextView uidText, CustomTextView remarkText, Switch firstSwitch, Switch secondSwitch) {
    // Seven observable slots are reserved in the base binding. Subclass registrations must use
    // indices 0 to 6.
    super(component, 7, view);
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.avatarIcon = avatarIcon;
    this.uidText = uidText;
    this.remarkText = remarkText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  public abstract void bindViewModel(SubAccountInfoEditVm infoEditVm);
}
