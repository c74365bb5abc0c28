/*
 * Declares the abstract data binding for the asset_perpetual_fragment layout: eighteen views,
 * including seven CustomTvHide views, an app bar, a ViewPager2 and a MagicIndicator, held as final
 * fields plus a PerpetualAccountVm variable. A concrete subclass implements setVm and the binding
 * logic. The static inflate creates an instance through ViewDataBinding's internal inflation with
 * the default binding component, after which callers use the fields and getVm.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class AssetPerpetualFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    // Assigned 0 in the static block and used nowhere else in this class.
    DEFAULT_ID = 0;
  }

  public final CustomTvHide hideFirstView;

  public final AppBarLayout appBarLayout;

  public final ImageView iconImage;

  public final CustomTextView titleText;

  public final CustomTvHide hideSecondView;

  public final ViewPager2 viewPager;

  public final LinearLayoutCompat tabLayout;

  public final RelativeLayout headerLayout;

  public final CustomTvHide hideThirdView;

  public final CustomTvHide hideFourthView;

  public final CustomTvHide hideFifthView;

  public final SmartRefreshLayout refreshLayout;

  public final MagicIndicator magicIndicator;

  public final CustomTvHide hideSixthView;

  public final LinearLayoutCompat footerLayout;

  public final CustomTvHide hideSeventhView;

  public final ImageView closeIcon;

  public final LinearLayoutCompat bottomLayout;

  /**
   * Backing field for getVm; it stays null until a subclass's setVm stores a view model.
   */
  public PerpetualAccountVm mPerpetualAccountVm;

  public AssetPerpetualFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTvHide hideFirstView, AppBarLayout appBarLayout,
      ImageView iconImage, CustomTextView titleText, CustomTvHide hideSecondView,
      ViewPager2 viewPager, LinearLayoutCompat tabLayout, RelativeLayout headerLayout,
      CustomTvHide hideThirdView, CustomTvHide hideFourthView, CustomTvHide hideFifthView,
      SmartRefreshLayout refreshLayout, MagicIndicator magicIndicator, CustomTvHide hideSixthView,
      LinearLayoutCompat footerLayout, CustomTvHide hideSeventhView, ImageView closeIcon,
      LinearLayoutCompat bottomLayout) {
    // The last argument reserves eleven observable slots that the subclass can use with
    // updateRegistration; each view argument is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, 11);
    this.hideFirstView = hideFirstView;
    this.appBarLayout = appBarLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hideSecondView = hideSecondView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.hideThirdView = hideThirdView;
    this.hideFourthView = hideFourthView;
    this.hideFifthView = hideFifthView;
    this.refreshLayout = refreshLayout;
    this.magicIndicator = magicIndicator;
    this.hideSixthView = hideSixthView;
    this.footerLayout = footerLayout;
    this.hideSeventhView = hideSeventhView;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setVm(PerpetualAccountVm vm);
  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  public PerpetualAccountVm getVm() { return mPerpetualAccountVm; }

  public static AssetPerpetualFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.asset_perpetual_fragment into root, attaching it only when attachToRoot is
    // true, and returns the binding that the default component resolves for that layout.
    return ViewDataBinding.<AssetPerpetualFragmentBinding>inflateInternal(inflater, R.layout.asset_perpetual_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
