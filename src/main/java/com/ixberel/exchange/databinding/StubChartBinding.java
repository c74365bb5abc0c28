package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.kLine.orderline.tradeview.OrderModificationPanel;
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget;
import com.ixberel.exchange.views.kLine.orderline.tradeview.ProfitLossOrderCreator;
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * StubChartBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public final class StubChartBinding implements ViewBinding {

  /**
   * Root of this layout. getRoot returns this same FrameLayout, so callers attach or measure this
   * view and not any child.
   */
  public final FrameLayout rootView;

  /**
   * This is a nested binding object and not a view. Its views are reached through its own fields.
   */
  public final LayoutCountdownBinding countdownBinding;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final View divider;

  public final MagicIndicator tabIndicator;

  /**
   * The chart view sits beside the order panels and the order book column. Callers drive each of
   * these separately.
   */
  public final TradeChartView chartView;

  public final ImageView iconImage;

  /**
   * These four trade views and the order book column are kept as concrete types. Callers can then
   * call their own methods without casting.
   */
  public final OrderModificationPanel orderModificationPanel;

  public final ProfitLossOrderCreator profitLossOrderCreator;

  public final TradingInterfacePanel tradingInterfacePanel;

  public final OrderBookColumnView orderBookColumnView;

  public final PortfolioDisplayWidget portfolioDisplayWidget;

  public final CustomTextView firstLabel;

  public final CustomTextView secondLabel;

  public final CustomTextView thirdLabel;

  /**
   * A plain View kept only by reference. This binding sets nothing on it.
   */
  public final View overlayView;

  public final CustomTextView fourthLabel;

  public final CustomTextView fifthLabel;

  public final CustomTextView sixthLabel;

  public final CustomTextView seventhLabel;

  /**
   * The refresh layout and the view pager are exposed as is. Paging and refresh behaviour are left
   * to the code that holds this binding.
   */
  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView eighthLabel;

  public final CustomTextView ninthLabel;

  public final ViewPager2 viewPager;

  public final CustomTextView tenthLabel;

  public final CustomTextView eleventhLabel;

  /**
   * Only stores each reference. It makes no null checks and does no lookup, so every field holds
   * exactly what the caller passed.
   */
  public StubChartBinding(FrameLayout rootView,
      LayoutCountdownBinding countdownBinding, CustomTextView titleText,
      CustomTextView subtitleText, View divider,
      MagicIndicator tabIndicator, TradeChartView chartView,
      ImageView iconImage, OrderModificationPanel orderModificationPanel,
      ProfitLossOrderCreator profitLossOrderCreator,
      TradingInterfacePanel tradingInterfacePanel,
      OrderBookColumnView orderBookColumnView,
      PortfolioDisplayWidget portfolioDisplayWidget, CustomTextView firstLabel,
      CustomTextView secondLabel, CustomTextView thirdLabel,
      View overlayView, CustomTextView fourthLabel,
      CustomTextView fifthLabel, CustomTextView sixthLabel,
      CustomTextView seventhLabel, SmartRefreshLayout refreshLayout,
      CustomTextView eighthLabel, CustomTextView ninthLabel,
      ViewPager2 viewPager, CustomTextView tenthLabel,
      CustomTextView eleventhLabel) {
    // Fields are final and assigned once here, so a binding never switches to other views after
    // construction.
    this.rootView = rootView;
    this.countdownBinding = countdownBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.tabIndicator = tabIndicator;
    this.chartView = chartView;
    this.iconImage = iconImage;
    this.orderModificationPanel = orderModificationPanel;
    this.profitLossOrderCreator = profitLossOrderCreator;
    this.tradingInterfacePanel = tradingInterfacePanel;
    this.orderBookColumnView = orderBookColumnView;
    this.portfolioDisplayWidget = portfolioDisplayWidget;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.overlayView = overlayView;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.refreshLayout = refreshLayout;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.viewPager = viewPager;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
  }

  /**
   * Always returns the rootView given to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
