/*
 * Declares the abstract data binding for the asset_funding_fragment layout: thirteen views held as
 * final fields plus a FundingAccountVm variable. A concrete subclass supplies setVm and the
 * binding logic, and the static inflate builds an instance through ViewDataBinding's internal
 * inflation with the default binding component. Callers reach the views through these fields and
 * read the bound view model through getVm.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class AssetFundingFragmentBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block and used nowhere else in this class.
   */
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public final RecyclerView recyclerView;

  public final ImageView iconImage;

  public final RelativeLayout bannerLayout;

  public final RelativeLayout contentLayout;

  public final CheckBox selectAllCheckBox;

  public final CustomTvHide hideBalanceView;

  public final CustomTvHide hideTotalView;

  public final SmartRefreshLayout refreshLayout;

  public final CustomEditText searchEditText;

  public final CustomTvHide hideAmountView;

  public final LinearLayout actionLayout;

  public final ImageView closeIcon;

  public final LinearLayout footerLayout;

  /**
   * Backing field for getVm; it stays null until a subclass's setVm stores a view model.
   */
  public FundingAccountVm mFundingAccountVm;

  public AssetFundingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, ImageView iconImage, RelativeLayout bannerLayout,
      RelativeLayout contentLayout, CheckBox selectAllCheckBox, CustomTvHide hideBalanceView,
      CustomTvHide hideTotalView, SmartRefreshLayout refreshLayout, CustomEditText searchEditText,
      CustomTvHide hideAmountView, LinearLayout actionLayout, ImageView closeIcon,
      LinearLayout footerLayout) {
    // The last argument reserves six observable slots that the subclass can use with
    // updateRegistration; each view argument is stored unchanged in the matching field.
    super(_bindingComponent, _root, 6);
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.bannerLayout = bannerLayout;
    this.contentLayout = contentLayout;
    this.selectAllCheckBox = selectAllCheckBox;
    this.hideBalanceView = hideBalanceView;
    this.hideTotalView = hideTotalView;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.hideAmountView = hideAmountView;
    this.actionLayout = actionLayout;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
  }

  public abstract void setVm(FundingAccountVm vm);
  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  public FundingAccountVm getVm() { return mFundingAccountVm; }

  public static AssetFundingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.asset_funding_fragment into root, attaching it only when attachToRoot is
    // true, and returns the binding that the default component resolves for that layout.
    return ViewDataBinding.<AssetFundingFragmentBinding>inflateInternal(inflater, R.layout.asset_funding_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
