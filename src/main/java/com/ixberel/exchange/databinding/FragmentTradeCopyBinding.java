/*
 * View-binding holder for the fragment_trade_copy layout. It keeps final references to the root
 * LinearLayout and thirty-three children, one of which is a nested LayoutCountdownBinding rather
 * than a view. inflate creates the tree and passes its root to bind. bind looks up every required
 * child by id in a fixed order and builds the holder only when all are found. The first null
 * lookup ends the search and becomes a NullPointerException naming that id, so a layout that drops
 * or renames one of these views fails at bind time, not at first use.
 */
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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentTradeCopyBinding implements ViewBinding {
   public final ImageView arrowImageView;
   public final AppBarLayout appBarLayout;
   public final ConstraintLayout constraintLayout;
   public final OrderBookColumnView orderBookView;
   /**
    * The layout's root, returned by getRoot. bind casts the passed view to LinearLayout, so a
    * different root type fails with ClassCastException.
    */
   public final LinearLayout rootView;
   public final CheckBox checkBox;
   public final ImageView backImageView;
   public final CustomTextView titleTextView;
   /**
    * A nested binding built from the included view by LayoutCountdownBinding.bind. Children of
    * that sub-layout are reached through this object, not through fields here.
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
   public final CustomTextView instrumentNameTextView;
   public final CustomTextView summaryTextView;
   public final RelativeLayout relativeLayout;
   public final DashedTv dashedTextView;
   public final CustomTextView leftTextView;
   public final CustomTextView centerTextView;
   public final CustomTextView bottomTextView;
   public final SmartRefreshLayout refreshLayout;
   public final ViewPager2 viewPager;
   public final CustomTextView priceChangeTextView;
   public final ConstraintLayout summaryLayout;
   public final TradeChartView tradeChartView;
   /**
    * Typed as plain View, so anything beyond View methods needs a cast.
    */
   public final View viewBottomMining;

   /**
    * Every argument except rootView comes from a lookup that bind checked for null, so these
    * fields are non-null when built through bind. The parameter order differs from the field
    * declaration order, so a direct caller must follow this signature exactly.
    */
   public FragmentTradeCopyBinding(LinearLayout rootView, AppBarLayout appBarLayout, CustomTextView titleTextView, ImageView backImageView, LayoutCountdownBinding countdownLayout, CustomTextView priceTextView, CustomTextView changeTextView, ImageView iconImageView, CustomTextView volumeTextView, OrderBookColumnView orderBookView, CustomTextView instrumentNameTextView, ConstraintLayout constraintLayout, CheckBox checkBox, ImageView arrowImageView, MagicIndicator magicIndicator, TradeChartView tradeChartView, RelativeLayout relativeLayout, ImageView collapseImageView, CustomTextView headerTextView, LinearLayout tabLayout, LinearLayout contentLayout, ImageView refreshImageView, LinearLayout footerLayout, ConstraintLayout summaryLayout, CustomTextView summaryTextView, DashedTv dashedTextView, CustomTextView leftTextView, CustomTextView centerTextView, CustomTextView priceChangeTextView, CustomTextView bottomTextView, LinearLayout bottomLayout, SmartRefreshLayout refreshLayout, ViewPager2 viewPager, View viewBottomMining) {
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
      this.instrumentNameTextView = instrumentNameTextView;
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
      this.priceChangeTextView = priceChangeTextView;
      this.bottomTextView = bottomTextView;
      this.bottomLayout = bottomLayout;
      this.refreshLayout = refreshLayout;
      this.viewPager = viewPager;
      this.viewBottomMining = viewBottomMining;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentTradeCopyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so the parent still supplies layout parameters. The view
      // is added by hand only when attachToParent is true. A true flag with a null parent fails on
      // addView.
      View root = inflater.inflate(R.layout.fragment_trade_copy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after the root has already been added to the parent, so a missing view throws
      // while the root stays attached.
      return bind(root);
   }

   /**
    * Lookups run in the order shown and stop at the first miss. Because id is reassigned before
    * each lookup, it holds the missing id when control leaves the block. Example: if appBarLayout
    * and titleTextView are found but backImageView is not, the break happens with id set to
    * R.id.backImageView and the message names that resource.
    */
   public static FragmentTradeCopyBinding bind(View rootView) {
      int id;
      // A labeled block acts as the early exit. Each break skips the remaining lookups and the
      // constructor call and lands on the exception code after the block.
      missingId: {
         id = R.id.appBarLayout;
         // findChildViewById is generic, so its result is cast to the declared type at assignment.
         // A view with the right id but another class fails here with ClassCastException, not the
         // missing-view exception.
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) break missingId;
         id = R.id.titleTextView;
         CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
         if (titleTextView == null) break missingId;
         id = R.id.backImageView;
         ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
         if (backImageView == null) break missingId;
         id = R.id.countdownLayout;
         // Fetched as a plain View because its own binding wraps it below. The null check comes
         // first, so LayoutCountdownBinding.bind never receives null.
         View countdownLayoutView = ViewBindings.findChildViewById(rootView, id);
         if (countdownLayoutView == null) break missingId;
         // Any exception from the nested bind leaves this method before the later lookups run.
         LayoutCountdownBinding countdownLayout = LayoutCountdownBinding.bind(countdownLayoutView);
         id = R.id.priceTextView;
         CustomTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
         if (priceTextView == null) break missingId;
         id = R.id.changeTextView;
         CustomTextView changeTextView = ViewBindings.findChildViewById(rootView, id);
         if (changeTextView == null) break missingId;
         id = R.id.iconImageView;
         ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
         if (iconImageView == null) break missingId;
         id = R.id.volumeTextView;
         CustomTextView volumeTextView = ViewBindings.findChildViewById(rootView, id);
         if (volumeTextView == null) break missingId;
         id = R.id.orderBookView;
         OrderBookColumnView orderBookView = ViewBindings.findChildViewById(rootView, id);
         if (orderBookView == null) break missingId;
         id = R.id.instrumentNameTextView;
         CustomTextView instrumentNameTextView = ViewBindings.findChildViewById(rootView, id);
         if (instrumentNameTextView == null) break missingId;
         id = R.id.constraintLayout;
         ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
         if (constraintLayout == null) break missingId;
         id = R.id.checkBox;
         CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
         if (checkBox == null) break missingId;
         id = R.id.arrowImageView;
         ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
         if (arrowImageView == null) break missingId;
         id = R.id.magicIndicator;
         MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
         if (magicIndicator == null) break missingId;
         id = R.id.tradeChartView;
         TradeChartView tradeChartView = ViewBindings.findChildViewById(rootView, id);
         if (tradeChartView == null) break missingId;
         id = R.id.relativeLayout;
         RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
         if (relativeLayout == null) break missingId;
         id = R.id.collapseImageView;
         ImageView collapseImageView = ViewBindings.findChildViewById(rootView, id);
         if (collapseImageView == null) break missingId;
         id = R.id.headerTextView;
         CustomTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
         if (headerTextView == null) break missingId;
         id = R.id.tabLayout;
         LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
         if (tabLayout == null) break missingId;
         id = R.id.contentLayout;
         LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) break missingId;
         id = R.id.refreshImageView;
         ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
         if (refreshImageView == null) break missingId;
         id = R.id.footerLayout;
         LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
         if (footerLayout == null) break missingId;
         id = R.id.summaryLayout;
         ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
         if (summaryLayout == null) break missingId;
         id = R.id.summaryTextView;
         CustomTextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
         if (summaryTextView == null) break missingId;
         id = R.id.dashedTextView;
         DashedTv dashedTextView = ViewBindings.findChildViewById(rootView, id);
         if (dashedTextView == null) break missingId;
         id = R.id.leftTextView;
         CustomTextView leftTextView = ViewBindings.findChildViewById(rootView, id);
         if (leftTextView == null) break missingId;
         id = R.id.centerTextView;
         CustomTextView centerTextView = ViewBindings.findChildViewById(rootView, id);
         if (centerTextView == null) break missingId;
         id = R.id.priceChangeTextView;
         CustomTextView priceChangeTextView = ViewBindings.findChildViewById(rootView, id);
         if (priceChangeTextView == null) break missingId;
         id = R.id.bottomTextView;
         CustomTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
         if (bottomTextView == null) break missingId;
         id = R.id.bottomLayout;
         LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
         if (bottomLayout == null) break missingId;
         id = R.id.refreshLayout;
         SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
         if (refreshLayout == null) break missingId;
         id = R.id.viewPager;
         ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
         if (viewPager == null) break missingId;
         id = R.id.viewBottomMining;
         View viewBottomMining = ViewBindings.findChildViewById(rootView, id);
         if (viewBottomMining == null) break missingId;
         // Reached only when all 33 lookups succeeded, so every argument is non-null. The root
         // cast happens here, after the lookups, so a wrong root type is reported only once all
         // children exist.
         return new FragmentTradeCopyBinding((LinearLayout) rootView, appBarLayout, titleTextView, backImageView, countdownLayout, priceTextView, changeTextView, iconImageView, volumeTextView, orderBookView, instrumentNameTextView, constraintLayout, checkBox, arrowImageView, magicIndicator, tradeChartView, relativeLayout, collapseImageView, headerTextView, tabLayout, contentLayout, refreshImageView, footerLayout, summaryLayout, summaryTextView, dashedTextView, leftTextView, centerTextView, priceChangeTextView, bottomTextView, bottomLayout, refreshLayout, viewPager, viewBottomMining);
      }
      // getResourceName turns the numeric id into its resource name for the message. It throws
      // Resources.NotFoundException if the id has no name.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers see a NullPointerException whose message carries the full resource name of the
      // first missing view, for example one ending in id/viewPager if only that lookup failed.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
