/*
 * Abstract data-binding base for the asset market list layout. It holds a header LinearLayout,
 * four CheckBoxRankImgView controls, four CustomTextView labels, a RecyclerView, a
 * SmartRefreshLayout and a public AssetMarketListVm field. inflate passes the layout resource to
 * the data binding framework, which creates the concrete subclass that implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm;
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetMarketListBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final CheckBoxRankImgView longRankView;

  public final CustomTextView nameText;

  public final CustomTextView priceText;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final CheckBoxRankImgView changeRankView;

  public final SmartRefreshLayout refreshLayout;

  public final CheckBoxRankImgView volumeRankView;

  public final CustomTextView changeText;

  public final CustomTextView volumeText;

  public final CheckBoxRankImgView capRankView;

  /**
   * No code in this class writes the view model, so it starts out null.
   */
  public AssetMarketListVm mViewModel;

  /**
   * Eleven views arrive in a fixed order and are stored unchanged. Swapping two parameters of the
   * same type, such as two CheckBoxRankImgView controls or two CustomTextView labels, still
   * compiles. Callers must therefore keep the order.
   */
  public FragmentAssetMarketListBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final CheckBoxRankImgView longRankView, final CustomTextView nameText,
      final CustomTextView priceText, final LinearLayout headerLayout,
      final RecyclerView recyclerView,
      final CheckBoxRankImgView changeRankView,
      final SmartRefreshLayout refreshLayout,
      final CheckBoxRankImgView volumeRankView, final CustomTextView changeText,
      final CustomTextView volumeText, final CheckBoxRankImgView capRankView) {
    super(_bindingComponent, 7, _root);
    this.longRankView = longRankView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.changeRankView = changeRankView;
    this.refreshLayout = refreshLayout;
    this.volumeRankView = volumeRankView;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.capRankView = capRankView;
  }

  /**
   * Implemented by the generated subclass. This class declares only the signature and does not
   * store the argument itself.
   */
  public abstract void setViewModel(final AssetMarketListVm viewModel);

  /**
   * inflateInternal inflates fragment_asset_market_list with the given parent and attach flag and
   * returns the binding built for it, using the default component.
   */
  public static FragmentAssetMarketListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetMarketListBinding>inflateInternal(inflater, R.layout.fragment_asset_market_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
