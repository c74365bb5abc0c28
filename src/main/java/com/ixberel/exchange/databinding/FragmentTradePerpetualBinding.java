/*
 * Abstract data-binding base for the fragment_trade_perpetual layout. Its constructor stores
 * thirty-six views and one nested binding passed in by a subclass, then looks up six more views by
 * id under the given root. It forwards localFieldCount to ViewDataBinding. Three view-model slots
 * sit beside the views: two public fields, and one protected field with a getter. The setters for
 * the skeleton and market-trade models are abstract. inflate delegates creation to
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.MarketTradesPanel;
import com.ixberel.exchange.views.TradePromotionBar;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentTradePerpetualBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final MagicIndicator indicator;
   public final AppBarLayout appBarLayout;
   public final RelativeLayout tabLayout;
   public final LinearLayout llOpened;
   public final LinearLayout tradeNormalSetLL;
   public final TradePromotionBar promotionBar;
   public final OrderBookColumnView orderBookView;
   public final MarketTradesPanel tradesPanel;
   public final DashedTv tvEquity;
   public final FragmentContainerView fragmentContainer;
   public final ConstraintLayout llUserInfo;
   public final CheckBox perpCheckBox;
   public final ImageView ivLeverageEdit;
   public final ImageView ivBorrow;
   public final SmartRefreshLayout swipeRefreshLayout;
   public final DashedTv tvAvailable;
   /**
    * guideViewOne, footerView and dividerView are typed as plain View, so using anything beyond View
    * methods needs a cast.
    */
   public final View footerView;
   public final CustomTextView tvLeverage;
   public final CustomTextView tvInterestRate;
   public final TradeChartView chartView;
   public final LinearLayout llContentSelect;
   public final CustomTextView tvInstrumentName;
   public final ImageView moreCalculate;
   public final ViewPager2 pager;
   /**
    * Unlike most view fields, this one and the five declared after it are filled by findViewById
    * in the constructor. Each is null if the inflated layout lacks that id.
    */
   public final LinearLayout llEquity;
   public final LinearLayout llbonusTip;
   public final CustomTextView tvMarginMode;
   public final CustomTextView tvMax;
   public final CustomTextView tvTradeMode;
   /**
    * Plain View like the three views covered by the note above. It is also one of the six looked
    * up by id, so it may be null.
    */
   public final View vSelectAnchor;
   public final ImageView settingsImageView;
   /**
    * Nested binding for an included sub-layout. Its views are reached through it, not through
    * fields here.
    */
   public final LayoutCountdownBinding countdownLayout;
   /**
    * Non-final and not assigned in this class, so it stays null until other code writes it.
    */
   public MarketTradeViewModel marketTradeViewModel;
   public final CustomTextView leverageTextView;
   public final View guideViewOne;
   public final CustomTextView clearAllOrders;
   public final ImageView ivInterestRate;
   public final CustomTextView indexPriceTextView;
   public final View dividerView;
   public final SkeletonView skeletonView;
   public final LinearLayout skeletonContainer;
   public final CustomTextView tvKlineTitle;
   public final ImageView ivEquity;
   public final CustomTextView lastPriceTextView;
   /**
    * Typed as PerpSkeletonViewModel, separate from the SkeletonViewModel held in
    * mSkeletonViewModel. The two slots are independent, so assigning one leaves the other
    * unchanged.
    */
   public PerpSkeletonViewModel perpSkeletonViewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Protected, so a subclass can write it directly. getSkeletonViewModel returns its current
    * value, which is null before any assignment.
    */
   protected SkeletonViewModel mSkeletonViewModel;

   public abstract void setSkeletonViewModel(SkeletonViewModel viewModel);
   public SkeletonViewModel getSkeletonViewModel() { return mSkeletonViewModel; }

   public abstract void setMarketTradeViewModel(MarketTradeViewModel viewModel);

   /**
    * Arguments are stored by name, not by position in the field list, so a subclass must pass each
    * view in exactly this parameter order. Swapping two views of the same type compiles but binds
    * the wrong widget.
    */
   public FragmentTradePerpetualBinding(DataBindingComponent component, View root, int localFieldCount, AppBarLayout appBarLayout, CustomTextView clearAllOrders, View guideViewOne, RelativeLayout tabLayout, CheckBox perpCheckBox, MagicIndicator indicator, View dividerView, ImageView ivEquity, View footerView, TradeChartView chartView, LinearLayout llContentSelect, ConstraintLayout llUserInfo, ImageView moreCalculate, LinearLayout llOpened, ImageView ivBorrow, LayoutCountdownBinding countdownLayout, CustomTextView tvKlineTitle, CustomTextView indexPriceTextView, ImageView ivLeverageEdit, OrderBookColumnView orderBookView, FragmentContainerView fragmentContainer, MarketTradesPanel tradesPanel, SmartRefreshLayout swipeRefreshLayout, ImageView settingsImageView, LinearLayout skeletonContainer, SkeletonView skeletonView, CustomTextView lastPriceTextView, ImageView ivInterestRate, DashedTv tvAvailable, CustomTextView tvInterestRate, CustomTextView tvInstrumentName, CustomTextView leverageTextView, CustomTextView tvLeverage, LinearLayout tradeNormalSetLL, TradePromotionBar promotionBar, DashedTv tvEquity, ViewPager2 pager) {
      // localFieldCount tells ViewDataBinding how many observable local fields this binding
      // tracks.
      super(component, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.clearAllOrders = clearAllOrders;
      this.guideViewOne = guideViewOne;
      this.tabLayout = tabLayout;
      this.perpCheckBox = perpCheckBox;
      this.indicator = indicator;
      this.dividerView = dividerView;
      this.ivEquity = ivEquity;
      this.footerView = footerView;
      this.chartView = chartView;
      this.llContentSelect = llContentSelect;
      this.llUserInfo = llUserInfo;
      this.moreCalculate = moreCalculate;
      this.llOpened = llOpened;
      this.ivBorrow = ivBorrow;
      this.countdownLayout = countdownLayout;
      this.tvKlineTitle = tvKlineTitle;
      this.indexPriceTextView = indexPriceTextView;
      this.ivLeverageEdit = ivLeverageEdit;
      this.orderBookView = orderBookView;
      this.fragmentContainer = fragmentContainer;
      this.tradesPanel = tradesPanel;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.settingsImageView = settingsImageView;
      this.skeletonContainer = skeletonContainer;
      this.skeletonView = skeletonView;
      this.lastPriceTextView = lastPriceTextView;
      this.ivInterestRate = ivInterestRate;
      this.tvAvailable = tvAvailable;
      this.tvInterestRate = tvInterestRate;
      this.tvInstrumentName = tvInstrumentName;
      this.leverageTextView = leverageTextView;
      this.tvLeverage = tvLeverage;
      this.tradeNormalSetLL = tradeNormalSetLL;
      this.promotionBar = promotionBar;
      this.tvEquity = tvEquity;
      this.pager = pager;
      // These six lookups run against the root only after super returns. findViewById searches the
      // root and its descendants and returns null for an absent id without throwing. A view of
      // another class fails with ClassCastException at the assignment.
      this.llEquity = root.findViewById(R.id.llEquity);
      this.llbonusTip = root.findViewById(R.id.llbonusTip);
      this.tvMarginMode = root.findViewById(R.id.tvMarginMode);
      this.tvMax = root.findViewById(R.id.tvMax);
      this.tvTradeMode = root.findViewById(R.id.tvTradeMode);
      this.vSelectAnchor = root.findViewById(R.id.vSelectAnchor);
   }

   /**
    * attachToRoot true adds the new root to the given ViewGroup. False uses that group only for
    * layout parameters.
    */
   public static FragmentTradePerpetualBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentTradePerpetualBinding>inflateInternal(inflater, R.layout.fragment_trade_perpetual, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
