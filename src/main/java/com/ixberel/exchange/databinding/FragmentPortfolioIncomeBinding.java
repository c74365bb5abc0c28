/*
 * Declares the views of the portfolio income screen: a list, a refresh layout, three
 * top-and-bottom item views, a title and a subtitle. It also holds the IncomeManagementVm a
 * subclass binds to them. The static inflate builds the binding from the fragment_portfolio_income
 * layout with the default binding component. Callers then pass the model through setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.IncomeManagementVm;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortfolioIncomeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CopyTopAndDownItemView itemFirst;

  @NonNull
  public final CopyTopAndDownItemView itemSecond;

  @NonNull
  public final CopyTopAndDownItemView itemThird;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView subtitleView;

  /**
   * Holds the model the subclass binds; it is null until setViewModel is called.
   */
  public IncomeManagementVm viewModel;

  public FragmentPortfolioIncomeBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CopyTopAndDownItemView itemFirst, CopyTopAndDownItemView itemSecond,
      CopyTopAndDownItemView itemThird, CustomTextView titleView, CustomTextView subtitleView) {
    // The superclass receives the root view and the count 8.
    super(_bindingComponent, _root, 8);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable IncomeManagementVm viewModel);

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true. It uses the
   * app-wide default binding component, so no per-call component can be given here.
   */
  public static FragmentPortfolioIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPortfolioIncomeBinding>inflateInternal(inflater, R.layout.fragment_portfolio_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
