/*
 * Abstract data binding for act_search_market: it holds ten views passed in by the subclass, a
 * stickyTitle view the subclass assigns after construction, and the MarketSearchVm variable.
 * setViewModel is left to the subclass, which stores into mViewModel for getViewModel to return.
 * inflate goes through ViewDataBinding.inflateInternal with the given parent, the attach flag and
 * the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActSearchMarketBinding extends ViewDataBinding {
  /**
   * Its click runs the subclass's retry callback, which empties the search history and then
   * notifies the view model's listener.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Its visibility follows showClearButton, together with titleText and subtitleText.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Visible while the view model's showSearching value is true.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Visible while the view model's showNoResult value is true.
   */
  @NonNull
  public final CustomTextView countText;

  /** Sticky header over the list showing the kind of the first visible row. */
  public CustomTextView stickyTitle;

  public MarketSearchVm mViewModel;

  public ActSearchMarketBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
      CustomTextView titleText, RecyclerView resultList, CustomTextView subtitleText,
      TagFlowLayout tagFlowLayout, SmartRefreshLayout refreshLayout, RecyclerView listView,
      CustomTextView countText) {
    // Five matches the observable fields the subclass registers under ids 0 to 4: history empty,
    // searching, no result, tag adapter and clear button.
    super(bindingComponent, 5, root);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.resultList = resultList;
    this.subtitleText = subtitleText;
    this.tagFlowLayout = tagFlowLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable MarketSearchVm viewModel);
  public MarketSearchVm getViewModel() { return mViewModel; }

  public static ActSearchMarketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActSearchMarketBinding>inflateInternal(inflater, R.layout.act_search_market, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
