/*
 * Declares the views of the portfolio center screen: a refresh layout, a banner, two icons, an
 * indicator, a list and a title. It also holds the ProjectCenterVm that a generated subclass binds
 * to them. Callers set the model through setViewModel, and the subclass applies it to the views.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.banner.YBannerView;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The 2 passed to the superclass matches the two observable fields the subclass registers,
 * emptyText and emptyVisible.
 */
public abstract class FragmentPortfolioCenterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final YBannerView bannerView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleView;

  /**
   * Read by the subclass on each bind and by its click and refresh callbacks; it may be null
   * before setViewModel is called.
   */
  public ProjectCenterVm viewModel;

  public FragmentPortfolioCenterBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, YBannerView bannerView, ImageView iconLeft,
      ImageView iconRight, MagicIndicator indicator, RecyclerView recyclerView,
      CustomTextView titleView) {
    super(_bindingComponent, 2, _root);
    this.refreshLayout = refreshLayout;
    this.bannerView = bannerView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ProjectCenterVm viewModel);
}
