/*
 * Holds direct references to the views of a security settings screen, together with a slot for its
 * SecuritySettingsVm, so callers reach each view without looking it up by id. The constructor
 * receives every view already resolved and stores each one once in a final field. Only the view
 * model reference can change later, through a subclass's bindViewModel or direct assignment.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because a concrete subclass supplies bindViewModel and decides how the view model's
 * state reaches these views.
 */
public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  public final RelativeLayout accountDeleteItem;

  public final ConstraintLayout antiFishingLayout;

  public final ImageView antiFishingIcon;

  public final CustomTextView antiFishingTextView;

  public final ConstraintLayout emailLayout;

  public final ConstraintLayout phoneLayout;

  public final RelativeLayout withdrawalSettingLayout;

  public final RelativeLayout freezeAccountLayout;

  public final RelativeLayout tfaLayout;

  public final RelativeLayout changePasswordLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout setPasswordLayout;

  public final Switch tfaSwitch;

  public final CustomTextView securityUpgradeText;

  public final ImageView securityLevelImage;

  public final CustomTextView securityLevelText;

  public final ImageView securityIcon;

  public final ImageView securityStateImage;

  public final RelativeLayout withdrawVerifyLayout;

  /**
   * The constructor does not set this and it is not final, so it stays null until a view model is
   * bound; code that reads it must allow for null.
   */
  public SecuritySettingsVm safeSettingVm;

  public ActivitySafeSettingBinding(DataBindingComponent component, View view,
      RelativeLayout accountDeleteItem, ConstraintLayout antiFishingLayout, ImageView antiFishingIcon,
      CustomTextView antiFishingTextView, ConstraintLayout emailLayout, ConstraintLayout phoneLayout,
      RelativeLayout withdrawalSettingLayout, RelativeLayout freezeAccountLayout,
      RelativeLayout tfaLayout, RelativeLayout changePasswordLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout setPasswordLayout, Switch tfaSwitch,
      CustomTextView securityUpgradeText, ImageView securityLevelImage, CustomTextView securityLevelText, ImageView securityIcon,
      ImageView securityStateImage, RelativeLayout withdrawVerifyLayout) {
    // The third argument tells ViewDataBinding how many observable fields this binding can track
    // at once, here 19. It must cover every local field id a subclass registers.
    super(component, view, 19);
    this.accountDeleteItem = accountDeleteItem;
    this.antiFishingLayout = antiFishingLayout;
    this.antiFishingIcon = antiFishingIcon;
    this.antiFishingTextView = antiFishingTextView;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.withdrawalSettingLayout = withdrawalSettingLayout;
    this.freezeAccountLayout = freezeAccountLayout;
    this.tfaLayout = tfaLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.refreshLayout = refreshLayout;
    this.setPasswordLayout = setPasswordLayout;
    this.tfaSwitch = tfaSwitch;
    this.securityUpgradeText = securityUpgradeText;
    this.securityLevelImage = securityLevelImage;
    this.securityLevelText = securityLevelText;
    this.securityIcon = securityIcon;
    this.securityStateImage = securityStateImage;
    this.withdrawVerifyLayout = withdrawVerifyLayout;
  }

  /**
   * A subclass implements this to attach the screen's view model.
   */
  public abstract void bindViewModel(SecuritySettingsVm safeSettingVm);
}
