/*
 * Declares the data-binding class for fragment_favo_list: row layouts, name and price labels, four
 * CheckBoxRankImgView views, two RecyclerViews, a refresh layout and a FavoriteListVm slot. The
 * constructor stores the views it is given and also looks up one extra label, turnoverlText,
 * directly on the root. inflate obtains the concrete instance from ViewDataBinding.inflateInternal
 * with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm;
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentFavoListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout firstRowLayout;

  public final CustomTextView firstNameTextView;

  public final CheckBoxRankImgView firstRankImage;

  public final RecyclerView firstListView;

  public final CustomTextView secondNameTextView;

  public final CustomTextView secondPriceTextView;

  public final LinearLayout secondRowLayout;

  public final CheckBoxRankImgView secondRankImage;

  public final RecyclerView secondListView;

  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView thirdNameTextView;

  public final CheckBoxRankImgView thirdRankImage;

  public final CheckBoxRankImgView fourthRankImage;

  /**
   * Not a constructor parameter: it is found by R.id.tv_turnover on the root view. findViewById
   * returns null when that id is absent, so this field can be null while the others come from the
   * caller.
   */
  public final CustomTextView turnoverlText;

  public FavoriteListVm mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The four CheckBoxRankImgView parameters are spread through the list, in positions one, five,
   * nine and thirteen, so mixing them up compiles. Keep the callers' argument order in step with
   * this list.
   */
  public FragmentFavoListBinding(DataBindingComponent component, View view,
      CheckBoxRankImgView firstRankImage, CustomTextView firstNameTextView,
      LinearLayout firstRowLayout, LinearLayout secondRowLayout,
      CheckBoxRankImgView secondRankImage, CustomTextView secondNameTextView,
      CustomTextView secondPriceTextView, RecyclerView firstListView,
      CheckBoxRankImgView thirdRankImage, RecyclerView secondListView,
      SmartRefreshLayout refreshLayout, CustomTextView thirdNameTextView,
      CheckBoxRankImgView fourthRankImage) {
    super(component, 11, view);
    this.firstRankImage = firstRankImage;
    this.firstNameTextView = firstNameTextView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.secondRankImage = secondRankImage;
    this.secondNameTextView = secondNameTextView;
    this.secondPriceTextView = secondPriceTextView;
    this.firstListView = firstListView;
    this.thirdRankImage = thirdRankImage;
    this.secondListView = secondListView;
    this.refreshLayout = refreshLayout;
    this.thirdNameTextView = thirdNameTextView;
    this.fourthRankImage = fourthRankImage;
    // Runs after super has stored the root, so view here is the same root the base class holds;
    // findViewById searches that view and its descendants.
    this.turnoverlText = view.findViewById(R.id.tv_turnover);
  }

  public abstract void setViewModel(FavoriteListVm viewModel);
  public FavoriteListVm getViewModel() { return mViewModel; }

  public static FragmentFavoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFavoListBinding>inflateInternal(inflater, R.layout.fragment_favo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
