/*
 * Abstract data-binding class for a layout holding a header, a search field, two recycler views, a
 * tag flow, a tab indicator and a ViewPager2, each exposed as a final field, plus a view-model
 * reference. inflate hands the layout resource to ViewDataBinding.inflateInternal, which builds
 * the instance through the data-binding library's mapper. The object returned is therefore a
 * concrete subclass that implements setViewModel. getViewModel only reads the mViewModel field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopSearchCoinBottomNewBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView allTitle;

  @NonNull
  public final ImageView backTopImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TagFlowLayout indicatorView;

  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchResultEmptyView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Public and mutable with no initializer, so it is null until something assigns it; getViewModel
   * returns it as is.
   */
  public TradeSelectCoinWithMarketDialogViewModle mViewModel;

  @NonNull
  public final ViewPager2 selectPager2;

  @NonNull
  public final MagicIndicator selectTabView;

  @NonNull
  public final ImageView topClose;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView tvSearchGo;

  /**
   * Views arrive in a different order from the field declarations, for example topClose right
   * after backTopImageView and selectPager2 after that. Callers must follow this parameter list
   * positionally.
   */
  public PopSearchCoinBottomNewBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView allTitle, ImageView backTopImageView, ImageView topClose, ViewPager2 selectPager2,
      ImageView tvSearchGo, View topLine, ConstraintLayout contentLayout, ConstraintLayout headLayout,
      RecyclerView homeRecyclerView, LinearLayout indicatorLayout, TagFlowLayout indicatorView,
      CustomEditText searchEdit, ConstraintLayout searchLayout, ConstraintLayout searchResultEmptyView,
      RecyclerView searchResultRecyclerView, MagicIndicator selectTabView, RelativeLayout topLayout) {
    super(_bindingComponent, 9, _root);
    this.allTitle = allTitle;
    this.backTopImageView = backTopImageView;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchResultEmptyView = searchResultEmptyView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.selectPager2 = selectPager2;
    this.selectTabView = selectTabView;
    this.topClose = topClose;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.tvSearchGo = tvSearchGo;
  }

  public abstract void setViewModel(@Nullable TradeSelectCoinWithMarketDialogViewModle viewModel);
  public TradeSelectCoinWithMarketDialogViewModle getViewModel() { return mViewModel; }

  /**
   * Uses DataBindingUtil's default component, so whatever component was set globally there reaches
   * this binding; attachToRoot controls whether the inflated view is added to root.
   */
  public static PopSearchCoinBottomNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopSearchCoinBottomNewBinding>inflateInternal(inflater, R.layout.pop_search_coin_bottom_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
