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
 * Abstract binding for the security settings screen. It holds the view references and the bound
 * view model. All view fields are final and set once in the constructor.
 */
public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  public final RelativeLayout fingerprintLayout;

  public final ConstraintLayout lockLayout;

  public final ImageView backIcon;

  public final CustomTextView titleView;

  public final ConstraintLayout emailLayout;

  public final ConstraintLayout phoneLayout;

  public final RelativeLayout googleLayout;

  public final RelativeLayout passwordLayout;

  public final RelativeLayout tradePasswordLayout;

  public final RelativeLayout rootLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout notifyLayout;

  public final Switch switchView;

  public final CustomTextView statusText;

  public final ImageView arrowIcon;

  public final CustomTextView descText;

  public final ImageView helpIcon;

  public final ImageView infoIcon;

  public final RelativeLayout extraLayout;

  /**
   * Public and not final, so it stays null until something assigns it. Only this reference changes
   * after construction.
   */
  public SecuritySettingsVm safeSettingVm;

  public ActivitySafeSettingBinding(DataBindingComponent component, View view,
      RelativeLayout fingerprintLayout, ConstraintLayout lockLayout, ImageView backIcon,
      CustomTextView titleView, ConstraintLayout emailLayout, ConstraintLayout phoneLayout,
      RelativeLayout googleLayout, RelativeLayout passwordLayout,
      RelativeLayout tradePasswordLayout, RelativeLayout rootLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout notifyLayout, Switch switchView,
      CustomTextView statusText, ImageView arrowIcon, CustomTextView descText, ImageView helpIcon,
      ImageView infoIcon, RelativeLayout extraLayout) {
    // The 19 passed to the base binding is the number of local observable slots it reserves. A
    // subclass may register observables only at indices below this count.
    super(component, 19, view);
    this.fingerprintLayout = fingerprintLayout;
    this.lockLayout = lockLayout;
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.googleLayout = googleLayout;
    this.passwordLayout = passwordLayout;
    this.tradePasswordLayout = tradePasswordLayout;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.notifyLayout = notifyLayout;
    this.switchView = switchView;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.descText = descText;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.extraLayout = extraLayout;
  }

  /**
   * Subclasses take the view model here. The views themselves never change after construction.
   */
  public abstract void bindViewModel(SecuritySettingsVm safeSettingVm);
}
