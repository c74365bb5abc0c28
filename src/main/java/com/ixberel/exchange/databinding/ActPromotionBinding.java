/*
 * Abstract data binding for the act_promotion layout, holding the RecyclerView and
 * SmartRefreshLayout found in it and the PromotionViewModel variable. The subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns unchanged. inflate
 * goes through ViewDataBinding.inflateInternal with no parent, no attaching and the default
 * DataBindingComponent.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.promotion.ui.PromotionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActPromotionBinding extends ViewDataBinding {
  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final SmartRefreshLayout refreshLayout;

  public PromotionViewModel mViewModel;

  public ActPromotionBinding(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Zero matches the subclass, which registers no observable fields and so never gets
    // field-change callbacks.
    super(bindingComponent, 0, root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);
  public PromotionViewModel getViewModel() { return mViewModel; }

  public static ActPromotionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActPromotionBinding>inflateInternal(inflater, R.layout.act_promotion, null, false, DataBindingUtil.getDefaultComponent());
  }
}
