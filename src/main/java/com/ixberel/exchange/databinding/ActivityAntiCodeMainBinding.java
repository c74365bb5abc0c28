/*
 * Declares the views and view-model slot for the anti-phishing code main screen: two LinearLayouts
 * and two CustomTextViews, each stored once by the constructor and never reassigned, plus an
 * AntiPhishingCodeVm field. A subclass supplies setViewModel(), which stores mViewModel and
 * schedules a rebind, and getViewModel() returns that field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityAntiCodeMainBinding extends ViewDataBinding {
  public final LinearLayout activityAntiCodeMainAnticodeHintView;

  public final LinearLayout activityAntiCodeMainAnticodeStatusView;

  public final CustomTextView activityAntiCodeMainAntiCodeTv;

  public final CustomTextView activityAntiCodeMainTvAnticodeBtn;

  /**
   * Null until setViewModel() runs. The implementation reads it at the start of each
   * executeBindings() pass, so a later set takes effect on the next pass.
   */
  public AntiPhishingCodeVm mViewModel;

  public ActivityAntiCodeMainBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout activityAntiCodeMainAnticodeHintView,
      LinearLayout activityAntiCodeMainAnticodeStatusView,
      CustomTextView activityAntiCodeMainAntiCodeTv,
      CustomTextView activityAntiCodeMainTvAnticodeBtn) {
    // 4 is the number of observable fields watched. It matches local field ids 0 to 3, which the
    // implementation's onFieldChange() handles.
    super(_bindingComponent, 4, _root);
    this.activityAntiCodeMainAnticodeHintView = activityAntiCodeMainAnticodeHintView;
    this.activityAntiCodeMainAnticodeStatusView = activityAntiCodeMainAnticodeStatusView;
    this.activityAntiCodeMainAntiCodeTv = activityAntiCodeMainAntiCodeTv;
    this.activityAntiCodeMainTvAnticodeBtn = activityAntiCodeMainTvAnticodeBtn;
  }

  public abstract void setViewModel(AntiPhishingCodeVm viewModel);
  public AntiPhishingCodeVm getViewModel() { return mViewModel; }
}
