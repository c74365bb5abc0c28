/*
 * Declares the views and view-model slot for the portfolio settings screen: four seek bars, five
 * text labels, a switch and a navigation bar, all final once constructed. A generated subclass
 * implements setViewModel and binds a ProjectSettingsVm to these views. The static inflate builds
 * the binding from the settings layout with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSettingsVm;
import com.ixberel.exchange.views.CustomSeekBar;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioSettingBinding extends ViewDataBinding {
 public static final int ZERO;

 static  {
   ZERO = 0;
 }

 // variables
 public ProjectSettingsVm mViewModel;

 // views
 public final CustomSeekBar amountSeekBar;

 public final CustomSeekBar secondSeekBar;

 public final CustomTextView assetModeText;

 public final CustomTextView leverageText;

 public final CustomTextView liquidationText;

 public final CustomTextView marginModeText;

 public final CustomTextView positionModeText;

 /**
  * A platform Switch, unlike the custom seek bars and labels around it.
  */
 public final Switch toggleSwitch;

 public final NavigationBarWidget navigationBar;

 public final CustomSeekBar thirdSeekBar;

 public final CustomSeekBar fourthSeekBar;

 public ActivityPortfolioSettingBinding(DataBindingComponent _bindingComponent, View _root, CustomSeekBar amountSeekBar, CustomSeekBar secondSeekBar, CustomTextView assetModeText, CustomTextView leverageText, CustomTextView liquidationText, CustomTextView marginModeText, CustomTextView positionModeText, Switch toggleSwitch, NavigationBarWidget navigationBar, CustomSeekBar thirdSeekBar, CustomSeekBar fourthSeekBar) {
   // The 13 is the number of observable fields the subclass may register with ViewDataBinding for
   // change tracking.
   super(_bindingComponent, _root, 13);

   this.amountSeekBar = amountSeekBar;
   this.secondSeekBar = secondSeekBar;
   this.assetModeText = assetModeText;
   this.leverageText = leverageText;
   this.liquidationText = liquidationText;
   this.marginModeText = marginModeText;
   this.positionModeText = positionModeText;
   this.toggleSwitch = toggleSwitch;
   this.navigationBar = navigationBar;
   this.thirdSeekBar = thirdSeekBar;
   this.fourthSeekBar = fourthSeekBar;

 }


 /**
  * Implemented by the generated subclass, which binds the given view model to the views above.
  */
 public abstract void setViewModel(ProjectSettingsVm ViewModel);
 public ProjectSettingsVm getViewModel() { return mViewModel; }

 public static ActivityPortfolioSettingBinding inflate(LayoutInflater inflater) {
  // Inflates with no parent and unattached, so the caller must add the root view itself.
  return ViewDataBinding.<ActivityPortfolioSettingBinding>inflateInternal(inflater, R.layout.activity_portfolio_setting, null, false, DataBindingUtil.getDefaultComponent());
 }
}
