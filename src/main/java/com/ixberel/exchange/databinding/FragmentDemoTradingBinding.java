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
 * Holds direct references to the views of one inflated layout. Every field is final and set once
 * in the constructor, so a binding never points at a different view later.
 */
public final class FragmentDemoTradingBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final CustomTextView firstTextView;

  public final CustomTextView secondTextView;

  public final ImageView firstImage;

  /**
   * Kept as its own binding type rather than a View, so the views inside it are reached through
   * its fields.
   */
  public final LayoutCountdownBinding countdownLayout;

  public final CustomTextView thirdTextView;

  public final CustomTextView fourthTextView;

  public final ImageView secondImage;

  public final OrderBookColumnView orderBookView;

  public final CheckBox checkBox;

  public final MagicIndicator magicIndicator;

  public final TradeChartView chartView;

  public final RelativeLayout relativeLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ImageView thirdImage;

  public final LinearLayout thirdLayout;

  public final ConstraintLayout constraintLayout;

  public final CustomTextView fifthTextView;

  public final CustomTextView sixthTextView;

  public final CustomTextView seventhTextView;

  public final CustomTextView eighthTextView;

  public final CustomTextView ninthTextView;

  public final CustomTextView tenthTextView;

  public final LinearLayout fourthLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager2 viewPager;

  /**
   * Arguments are stored as given, with no null check, so a null only fails later when the
   * matching field is used. Many parameters share a type, so swapping two text views or layouts
   * still compiles and binds the wrong view.
   */
  public FragmentDemoTradingBinding(LinearLayout rootLayout, AppBarLayout appBarLayout,
      CustomTextView firstTextView, CustomTextView secondTextView, ImageView firstImage,
      LayoutCountdownBinding countdownLayout, CustomTextView thirdTextView,
      CustomTextView fourthTextView, ImageView secondImage, OrderBookColumnView orderBookView,
      CheckBox checkBox, MagicIndicator magicIndicator, TradeChartView chartView,
      RelativeLayout relativeLayout, LinearLayout firstLayout, LinearLayout secondLayout,
      ImageView thirdImage, LinearLayout thirdLayout, ConstraintLayout constraintLayout,
      CustomTextView fifthTextView, CustomTextView sixthTextView, CustomTextView seventhTextView,
      CustomTextView eighthTextView, CustomTextView ninthTextView, CustomTextView tenthTextView,
      LinearLayout fourthLayout, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstImage = firstImage;
    this.countdownLayout = countdownLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondImage = secondImage;
    this.orderBookView = orderBookView;
    this.checkBox = checkBox;
    this.magicIndicator = magicIndicator;
    this.chartView = chartView;
    this.relativeLayout = relativeLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdImage = thirdImage;
    this.thirdLayout = thirdLayout;
    this.constraintLayout = constraintLayout;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.fourthLayout = fourthLayout;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  /**
   * Always returns the first constructor argument, the LinearLayout passed as rootLayout, never
   * the AppBarLayout or any other container.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentDemoTradingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_demo_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDemoTradingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) break missingId;
      id = R.id.firstTextView;
      CustomTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) break missingId;
      id = R.id.secondTextView;
      CustomTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) break missingId;
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) break missingId;
      id = R.id.countdownLayout;
      View countdownLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayoutView == null) break missingId;
      LayoutCountdownBinding countdownLayout = LayoutCountdownBinding.bind(countdownLayoutView);
      id = R.id.thirdTextView;
      CustomTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) break missingId;
      id = R.id.fourthTextView;
      CustomTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) break missingId;
      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) break missingId;
      id = R.id.orderBookView;
      OrderBookColumnView orderBookView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookView == null) break missingId;
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.chartView;
      TradeChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) break missingId;
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) break missingId;
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) break missingId;
      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) break missingId;
      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) break missingId;
      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) break missingId;
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) break missingId;
      id = R.id.fifthTextView;
      CustomTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) break missingId;
      id = R.id.sixthTextView;
      CustomTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) break missingId;
      id = R.id.seventhTextView;
      CustomTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) break missingId;
      id = R.id.eighthTextView;
      CustomTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) break missingId;
      id = R.id.ninthTextView;
      CustomTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) break missingId;
      id = R.id.tenthTextView;
      CustomTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) break missingId;
      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      return new FragmentDemoTradingBinding((LinearLayout) rootView, appBarLayout, firstTextView, secondTextView, firstImage, countdownLayout, thirdTextView, fourthTextView, secondImage, orderBookView, checkBox, magicIndicator, chartView, relativeLayout, firstLayout, secondLayout, thirdImage, thirdLayout, constraintLayout, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, fourthLayout, refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
