/*
 * Holds typed references to the views of the fragment_demo_trading layout so that code can reach
 * them without repeated lookups. inflate builds the layout from R.layout.fragment_demo_trading,
 * adds it to a parent if asked, and hands the root to bind. bind searches inside that root for
 * each required id in a fixed order, wraps the countdown child in its own LayoutCountdownBinding,
 * and passes everything to the constructor. If an id is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that resource, so every field of a binding that was
 * built is non-null. getRoot returns the root layout that bind cast from the view it was given.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Each public final field is set once in the constructor and never reassigned, so it keeps
 * pointing at the same view object for the whole life of the binding.
 */
public final class FragmentDemoTradingBinding implements ViewBinding {
  /**
   * Not found by id: bind fills it by casting the view it receives, so this is the root itself and
   * the view that getRoot hands back.
   */
  public final LinearLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final CustomTextView instrumentNameTextView;

  public final CustomTextView instrumentTitleTextView;

  public final ImageView backImage;

  /**
   * A nested binding rather than a View: bind finds the countdown child by id and runs
   * LayoutCountdownBinding.bind on it, so the included layout's own views are reached through this
   * object.
   */
  public final LayoutCountdownBinding countdownLayout;

  public final CustomTextView volumeTextView;

  public final CustomTextView sellTextView;

  public final ImageView favoriteImage;

  public final OrderBookColumnView orderBookView;

  public final CheckBox agreementCheckBox;

  public final MagicIndicator magicIndicator;

  public final TradeChartView chartView;

  public final RelativeLayout tradeInfoLayout;

  public final LinearLayout leftPanelLayout;

  public final LinearLayout rightPanelLayout;

  public final ImageView settingsImage;

  public final LinearLayout rightLayout;

  public final ConstraintLayout stickyContainer;

  public final CustomTextView tab4TextView;

  public final CustomTextView changeTextView;

  public final CustomTextView priceTextView;

  public final CustomTextView tab3TextView;

  public final CustomTextView ninthTextView;

  public final CustomTextView tenthTextView;

  public final LinearLayout zuoleftLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager2 viewPager;

  public final CoordinatorLayout coordinator;

  public final NestedScrollView rightNestedScrollView;

  public final LinearLayout portfolioInfoLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout marginLeverageLayout;

  /**
   * Stores each argument in the field of the same name with no checks; bind, which calls it,
   * passes only views it has already checked for null. Many parameters share a type
   * (CustomTextView, LinearLayout, ImageView), so an argument placed in the wrong slot still
   * compiles and binds one view under another's name. Keep the call in bind in the same order as
   * this list.
   */
  public FragmentDemoTradingBinding(LinearLayout rootLayout, AppBarLayout appBarLayout,
      CustomTextView instrumentNameTextView, CustomTextView instrumentTitleTextView, ImageView backImage,
      LayoutCountdownBinding countdownLayout, CustomTextView volumeTextView,
      CustomTextView sellTextView, ImageView favoriteImage, OrderBookColumnView orderBookView,
      CheckBox agreementCheckBox, MagicIndicator magicIndicator, TradeChartView chartView,
      RelativeLayout tradeInfoLayout, LinearLayout leftPanelLayout, LinearLayout rightPanelLayout,
      ImageView settingsImage, LinearLayout rightLayout, ConstraintLayout stickyContainer,
      CustomTextView tab4TextView, CustomTextView changeTextView, CustomTextView priceTextView,
      CustomTextView tab3TextView, CustomTextView ninthTextView, CustomTextView tenthTextView,
      LinearLayout zuoleftLayout, SmartRefreshLayout refreshLayout, ViewPager2 viewPager, CoordinatorLayout coordinator, NestedScrollView rightNestedScrollView, LinearLayout portfolioInfoLayout, LinearLayout bottomLayout, LinearLayout headerLayout, LinearLayout marginLeverageLayout) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.instrumentNameTextView = instrumentNameTextView;
    this.instrumentTitleTextView = instrumentTitleTextView;
    this.backImage = backImage;
    this.countdownLayout = countdownLayout;
    this.volumeTextView = volumeTextView;
    this.sellTextView = sellTextView;
    this.favoriteImage = favoriteImage;
    this.orderBookView = orderBookView;
    this.agreementCheckBox = agreementCheckBox;
    this.magicIndicator = magicIndicator;
    this.chartView = chartView;
    this.tradeInfoLayout = tradeInfoLayout;
    this.leftPanelLayout = leftPanelLayout;
    this.rightPanelLayout = rightPanelLayout;
    this.settingsImage = settingsImage;
    this.rightLayout = rightLayout;
    this.stickyContainer = stickyContainer;
    this.tab4TextView = tab4TextView;
    this.changeTextView = changeTextView;
    this.priceTextView = priceTextView;
    this.tab3TextView = tab3TextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.zuoleftLayout = zuoleftLayout;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.coordinator = coordinator;
    this.rightNestedScrollView = rightNestedScrollView;
    this.portfolioInfoLayout = portfolioInfoLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.marginLeverageLayout = marginLeverageLayout;
  }

  @Override
  public final View getRoot() {
    // Returns rootLayout, the view that was passed to bind, typed as View to satisfy ViewBinding.
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  public static FragmentDemoTradingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets LayoutInflater build the root's
    // layout params from the parent without attaching it. Attaching is then done by hand, so bind
    // always receives the layout's own root and not the parent that inflating with true would
    // return.
    View root = inflater.inflate(R.layout.fragment_demo_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout, or the final cast throws
   * ClassCastException. Each lookup goes through ViewBindings.findChildViewById, which searches
   * inside rootView for the id.
   */
  public static FragmentDemoTradingBinding bind(View rootView) {
    // id is updated before every lookup so that, when one fails and control breaks out of the
    // block, it still holds the id that was not found.
    int id;
    // A labeled block that gives every failed lookup a single exit: break missingId skips the
    // constructor call and falls through to the exception below. Example: if chartView is absent,
    // the lookups before it succeed and id equals R.id.chartView at the break. The message then
    // names that resource, and the ids after it are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) break missingId;
      id = R.id.instrumentNameTextView;
      CustomTextView instrumentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameTextView == null) break missingId;
      id = R.id.instrumentTitleTextView;
      CustomTextView instrumentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTitleTextView == null) break missingId;
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) break missingId;
      id = R.id.countdownLayout;
      // Found as a plain View because only its root is needed here. Any exception from
      // LayoutCountdownBinding.bind is not caught and leaves this method.
      View countdownLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayoutView == null) break missingId;
      LayoutCountdownBinding countdownLayout = LayoutCountdownBinding.bind(countdownLayoutView);
      id = R.id.volumeTextView;
      CustomTextView volumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (volumeTextView == null) break missingId;
      id = R.id.sellTextView;
      CustomTextView sellTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellTextView == null) break missingId;
      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) break missingId;
      id = R.id.orderBookView;
      OrderBookColumnView orderBookView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookView == null) break missingId;
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.chartView;
      TradeChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) break missingId;
      id = R.id.tradeInfoLayout;
      RelativeLayout tradeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfoLayout == null) break missingId;
      id = R.id.leftPanelLayout;
      LinearLayout leftPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPanelLayout == null) break missingId;
      id = R.id.rightPanelLayout;
      LinearLayout rightPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPanelLayout == null) break missingId;
      id = R.id.settingsImage;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) break missingId;
      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) break missingId;
      id = R.id.stickyContainer;
      ConstraintLayout stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) break missingId;
      id = R.id.tab4TextView;
      CustomTextView tab4TextView = ViewBindings.findChildViewById(rootView, id);
      if (tab4TextView == null) break missingId;
      id = R.id.changeTextView;
      CustomTextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) break missingId;
      id = R.id.priceTextView;
      CustomTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) break missingId;
      id = R.id.tab3TextView;
      CustomTextView tab3TextView = ViewBindings.findChildViewById(rootView, id);
      if (tab3TextView == null) break missingId;
      id = R.id.ninthTextView;
      CustomTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) break missingId;
      id = R.id.tenthTextView;
      CustomTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) break missingId;
      id = R.id.zuoleftLayout;
      LinearLayout zuoleftLayout = ViewBindings.findChildViewById(rootView, id);
      if (zuoleftLayout == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) break missingId;
      id = R.id.rightNestedScrollView;
      NestedScrollView rightNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightNestedScrollView == null) break missingId;
      id = R.id.portfolioInfoLayout;
      LinearLayout portfolioInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (portfolioInfoLayout == null) break missingId;
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) break missingId;
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) break missingId;
      id = R.id.marginLeverageLayout;
      LinearLayout marginLeverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginLeverageLayout == null) break missingId;
      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, because several neighbouring arguments have the same type and a
      // swap would still compile.
      return new FragmentDemoTradingBinding((LinearLayout) rootView, appBarLayout, instrumentNameTextView, instrumentTitleTextView, backImage, countdownLayout, volumeTextView, sellTextView, favoriteImage, orderBookView, agreementCheckBox, magicIndicator, chartView, tradeInfoLayout, leftPanelLayout, rightPanelLayout, settingsImage, rightLayout, stickyContainer, tab4TextView, changeTextView, priceTextView, tab3TextView, ninthTextView, tenthTextView, zuoleftLayout, refreshLayout, viewPager, coordinator, rightNestedScrollView, portfolioInfoLayout, bottomLayout, headerLayout, marginLeverageLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is not a known resource. The local can share
    // the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers get no compile-time prompt to handle it; its message
    // carries the resource name of the view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
