/*
 * Binds a chart layout whose root is a FrameLayout, holding 26 child views in final fields, with
 * one of them wrapped in its own LayoutCountdownBinding. bind builds a filled instance by looking
 * the children up one at a time in a fixed order, then passing them all to the constructor. If any
 * lookup returns null, bind stops at once and throws with the resource name of the id it was
 * looking for. The constructor only stores its arguments, and getRoot hands back the root frame.
 */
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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;

/**
 * StubChartBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public final class StubChartBinding implements ViewBinding {

  /**
   * The view given to bind, cast to FrameLayout there; getRoot returns it unchanged.
   */
  public final FrameLayout rootView;

  /**
   * Holds a binding built from the child view with id R.id.id_7f0a0285, not the view itself, so
   * that layout's own views are reached through this object.
   */
  public final LayoutCountdownBinding countdownBinding;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final View divider;

  public final MagicIndicator tabIndicator;

  public final TradeChartView chartView;

  public final ImageView iconImage;

  public final OrderModificationPanel orderModificationPanel;

  public final ProfitLossOrderCreator profitLossOrderCreator;

  public final TradingInterfacePanel tradingInterfacePanel;

  public final OrderBookColumnView orderBookColumnView;

  public final PortfolioDisplayWidget portfolioDisplayWidget;

  public final CustomTextView firstLabel;

  public final CustomTextView secondLabel;

  public final CustomTextView thirdLabel;

  public final View overlayView;

  public final CustomTextView fourthLabel;

  public final CustomTextView fifthLabel;

  public final CustomTextView sixthLabel;

  public final CustomTextView seventhLabel;

  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView eighthLabel;

  public final CustomTextView ninthLabel;

  public final ViewPager2 viewPager;

  public final CustomTextView tenthLabel;

  public final CustomTextView eleventhLabel;

  /**
   * Each argument goes to the field of the same name with no null checks, so a direct caller can
   * leave fields null. bind reaches this constructor only after every lookup has returned a
   * non-null view.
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

  @Override
  public final View getRoot() {
    // Returns the frame passed to the constructor; with bind, that is the view bind was given.
    return rootView;
  }

  public static StubChartBinding bind(View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found, and the error path can report it.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below. The only other way out
    // of the block is the return at its end.
    missingId: {
      // The countdown view is looked up first; the later ids follow in the order their fields are
      // declared.
      id = R.id.id_7f0a0285;
      View countdownBindingView = ViewBindings.findChildViewById(rootView, id);
      if (countdownBindingView == null) break missingId;
      // The nested binding is built only after its view is known to be non-null, and before any
      // later view is looked up.
      LayoutCountdownBinding countdownBinding = LayoutCountdownBinding.bind(countdownBindingView);
      id = R.id.id_7f0a0520;
      // findChildViewById is generic, so the assignment casts the result: a view with this id but
      // another type throws ClassCastException here rather than breaking to the missing-view path.
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.id_7f0a059b;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) break missingId;
      id = R.id.id_7f0a059c;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) break missingId;
      id = R.id.id_7f0a059d;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) break missingId;
      id = R.id.id_7f0a0732;
      TradeChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) break missingId;
      id = R.id.id_7f0a073a;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) break missingId;
      id = R.id.id_7f0a0740;
      OrderModificationPanel orderModificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (orderModificationPanel == null) break missingId;
      id = R.id.id_7f0a075b;
      ProfitLossOrderCreator profitLossOrderCreator = ViewBindings.findChildViewById(rootView, id);
      if (profitLossOrderCreator == null) break missingId;
      id = R.id.id_7f0a0778;
      TradingInterfacePanel tradingInterfacePanel = ViewBindings.findChildViewById(rootView, id);
      if (tradingInterfacePanel == null) break missingId;
      id = R.id.id_7f0a0779;
      OrderBookColumnView orderBookColumnView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookColumnView == null) break missingId;
      id = R.id.id_7f0a077a;
      PortfolioDisplayWidget portfolioDisplayWidget = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDisplayWidget == null) break missingId;
      id = R.id.id_7f0a07af;
      CustomTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) break missingId;
      id = R.id.id_7f0a07b0;
      CustomTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) break missingId;
      id = R.id.id_7f0a0846;
      CustomTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) break missingId;
      id = R.id.id_7f0a0894;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) break missingId;
      id = R.id.id_7f0a0896;
      CustomTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) break missingId;
      id = R.id.id_7f0a0a31;
      CustomTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) break missingId;
      id = R.id.id_7f0a0a9c;
      CustomTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) break missingId;
      id = R.id.id_7f0a0a9d;
      CustomTextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) break missingId;
      id = R.id.id_7f0a0c08;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.id_7f0a1017;
      CustomTextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) break missingId;
      id = R.id.id_7f0a1018;
      CustomTextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) break missingId;
      id = R.id.id_7f0a1248;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.id_7f0a127a;
      CustomTextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) break missingId;
      id = R.id.id_7f0a127b;
      CustomTextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) break missingId;
      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout, even though every child was found.
      return new StubChartBinding((FrameLayout) rootView, countdownBinding, titleText, subtitleText, divider, tabIndicator, chartView, iconImage, orderModificationPanel, profitLossOrderCreator, tradingInterfacePanel, orderBookColumnView, portfolioDisplayWidget, firstLabel, secondLabel, thirdLabel, overlayView, fourthLabel, fifthLabel, sixthLabel, seventhLabel, refreshLayout, eighthLabel, ninthLabel, viewPager, tenthLabel, eleventhLabel);
    }
    // Example: if the title view is absent, id still holds R.id.id_7f0a0520 from the failed
    // lookup, and getResourceName turns that id into its full resource name for the message. An id
    // with no name makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
