package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Plain view binding with fixed view references and no variables. Nothing here is marked dirty or
 * rebound, and getRoot returns the LinearLayout passed in as rootView.
 */
public final class FragmentTradeCopyBinding implements ViewBinding {
   public final ImageView arrowImageView;
   public final AppBarLayout appBarLayout;
   public final ConstraintLayout constraintLayout;
   public final OrderBookColumnView orderBookView;
   public final LinearLayout rootView;
   public final CheckBox checkBox;
   public final ImageView backImageView;
   public final CustomTextView titleTextView;
   /**
    * This is a nested binding object, not a view, so its views are reached through it.
    */
   public final LayoutCountdownBinding countdownLayout;
   public final ImageView collapseImageView;
   public final ImageView refreshImageView;
   public final LinearLayout bottomLayout;
   public final LinearLayout contentLayout;
   public final LinearLayout footerLayout;
   public final MagicIndicator magicIndicator;
   public final CustomTextView headerTextView;
   public final LinearLayout tabLayout;
   public final CustomTextView priceTextView;
   public final CustomTextView changeTextView;
   public final ImageView iconImageView;
   public final CustomTextView volumeTextView;
   public final CustomTextView highTextView;
   public final CustomTextView summaryTextView;
   public final RelativeLayout relativeLayout;
   public final DashedTv dashedTextView;
   public final CustomTextView leftTextView;
   public final CustomTextView centerTextView;
   public final CustomTextView bottomTextView;
   public final SmartRefreshLayout refreshLayout;
   public final ViewPager2 viewPager;
   public final CustomTextView rightTextView;
   public final ConstraintLayout summaryLayout;
   public final TradeChartView tradeChartView;

   /**
    * Views are assigned by parameter name, and the parameter order differs from the field order.
    * Many parameters share a type: eleven CustomTextView, five ImageView, five LinearLayout and
    * two ConstraintLayout. A swapped argument compiles and only appears at run time as the wrong
    * view.
    */
   public FragmentTradeCopyBinding(LinearLayout rootView, AppBarLayout appBarLayout, CustomTextView titleTextView, ImageView backImageView, LayoutCountdownBinding countdownLayout, CustomTextView priceTextView, CustomTextView changeTextView, ImageView iconImageView, CustomTextView volumeTextView, OrderBookColumnView orderBookView, CustomTextView highTextView, ConstraintLayout constraintLayout, CheckBox checkBox, ImageView arrowImageView, MagicIndicator magicIndicator, TradeChartView tradeChartView, RelativeLayout relativeLayout, ImageView collapseImageView, CustomTextView headerTextView, LinearLayout tabLayout, LinearLayout contentLayout, ImageView refreshImageView, LinearLayout footerLayout, ConstraintLayout summaryLayout, CustomTextView summaryTextView, DashedTv dashedTextView, CustomTextView leftTextView, CustomTextView centerTextView, CustomTextView rightTextView, CustomTextView bottomTextView, LinearLayout bottomLayout, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.titleTextView = titleTextView;
      this.backImageView = backImageView;
      this.countdownLayout = countdownLayout;
      this.priceTextView = priceTextView;
      this.changeTextView = changeTextView;
      this.iconImageView = iconImageView;
      this.volumeTextView = volumeTextView;
      this.orderBookView = orderBookView;
      this.highTextView = highTextView;
      this.constraintLayout = constraintLayout;
      this.checkBox = checkBox;
      this.arrowImageView = arrowImageView;
      this.magicIndicator = magicIndicator;
      this.tradeChartView = tradeChartView;
      this.relativeLayout = relativeLayout;
      this.collapseImageView = collapseImageView;
      this.headerTextView = headerTextView;
      this.tabLayout = tabLayout;
      this.contentLayout = contentLayout;
      this.refreshImageView = refreshImageView;
      this.footerLayout = footerLayout;
      this.summaryLayout = summaryLayout;
      this.summaryTextView = summaryTextView;
      this.dashedTextView = dashedTextView;
      this.leftTextView = leftTextView;
      this.centerTextView = centerTextView;
      this.rightTextView = rightTextView;
      this.bottomTextView = bottomTextView;
      this.bottomLayout = bottomLayout;
      this.refreshLayout = refreshLayout;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
