/*
 * Declares the abstract binding for a screen with a refresh layout, an included header binding, a
 * title view and a list, all driven by an adjustment-history view model. The fields are final and
 * set once from the views the subclass maps. inflate() builds an instance from the layout resource
 * with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityAdjustHistoryBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_VALUE;

  public AdjustmentHistoryVm mViewModel;

  public final SmartRefreshLayout refreshLayout;

  public final IncludeKolHeadOperateBinding headOperateBinding;

  public final CustomTextView titleView;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityAdjustHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, IncludeKolHeadOperateBinding headOperateBinding,
      CustomTextView titleView, RecyclerView recyclerView) {
    // The 2 matches the two local field ids the subclass's onFieldChange() handles: 0 for the view model title
    // and 1 for headOperateBinding.
    super(_bindingComponent, 2, _root);
    this.refreshLayout = refreshLayout;
    this.headOperateBinding = headOperateBinding;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(AdjustmentHistoryVm viewModel);
  public AdjustmentHistoryVm getViewModel() { return mViewModel; }

  /**
   * Passes a null parent and false for attach, so the caller must add the returned binding's root
   * to a view hierarchy itself.
   */
  public static ActivityAdjustHistoryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAdjustHistoryBinding>inflateInternal(inflater, R.layout.activity_adjust_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
