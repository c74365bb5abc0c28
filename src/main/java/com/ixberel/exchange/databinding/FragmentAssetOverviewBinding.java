/*
 * Abstract data-binding base for the asset overview layout. Eighteen views arrive as constructor
 * arguments. Fourteen more, from the NestedScrollView and CoordinatorLayout to the deposit,
 * transfer and withdraw views, are looked up by id on the root inside the constructor. A public
 * AssetSummaryVm field sits beside them, setViewModel is left to the subclass, and inflate routes
 * the layout resource through the data binding framework.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetOverviewBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final AppBarLayout appBar;

  public final ViewPager2 viewPager;

  public final LinearLayout tabContainer;

  public final CustomTextView titleText;

  /**
   * hideBalanceView, hideCountView, hideTotalView and hideWalletView all share the CustomTvHide
   * type, so only argument order keeps them apart in the constructor.
   */
  public final CustomTvHide hideBalanceView;

  public final RelativeLayout chartContainer;

  /**
   * lineChart and secondLineChart are both LineChart parameters. Swapping them compiles but wires
   * each field to the other chart.
   */
  public final LineChart lineChart;

  public final CustomTvHide hideCountView;

  public final CustomTvHide hideTotalView;

  public final SmartRefreshLayout refreshLayout;

  public final LineChart secondLineChart;

  public final RecyclerView recyclerView;

  public final MagicIndicator indicator;

  public final RadioGroup radioGroup;

  public final CustomTvHide hideWalletView;

  public final LinearLayout bottomLayout;

  public final ImageView imageView;

  public final LinearLayout footerLayout;

  /**
   * Written with fully qualified types because NestedScrollView and CoordinatorLayout are not
   * imported. Both fields are filled by findViewById rather than by constructor arguments.
   */
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  // Views the binding Impl wires by id (clicks, texts, visibility).
  public final View convertView;
  /**
   * Fields typed CustomTextView allow text calls directly. Those typed plain View need a cast for
   * anything beyond the View API.
   */
  public final CustomTextView unusedTipView;
  public final CustomTextView titleView;
  public final View depositView;
  public final View collapsedLayout;
  public final CustomTextView pnlView;
  public final CustomTextView descView;
  public final View expandedView;
  public final View extraView;
  public final CustomTextView amountView;
  public final View transferView;
  public final View withdrawView;

  /**
   * Nothing in this class assigns the view model, so it stays null until a subclass stores one.
   */
  public AssetSummaryVm mViewModel;

  /**
   * The eighteen parameters are stored as given with no null checks. The remaining fields are
   * filled afterwards from the root.
   */
  public FragmentAssetOverviewBinding(final DataBindingComponent _bindingComponent,
      final View _root, final AppBarLayout appBar,
      final ViewPager2 viewPager, final LinearLayout tabContainer,
      final CustomTextView titleText, final CustomTvHide hideBalanceView,
      final RelativeLayout chartContainer, final LineChart lineChart,
      final CustomTvHide hideCountView, final CustomTvHide hideTotalView,
      final SmartRefreshLayout refreshLayout,
      final LineChart secondLineChart, final RecyclerView recyclerView,
      final MagicIndicator indicator, final RadioGroup radioGroup,
      final CustomTvHide hideWalletView, final LinearLayout bottomLayout,
      final ImageView imageView, final LinearLayout footerLayout) {
    super(_bindingComponent, _root, 13);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.hideBalanceView = hideBalanceView;
    this.chartContainer = chartContainer;
    this.lineChart = lineChart;
    this.hideCountView = hideCountView;
    this.hideTotalView = hideTotalView;
    this.refreshLayout = refreshLayout;
    this.secondLineChart = secondLineChart;
    this.recyclerView = recyclerView;
    this.indicator = indicator;
    this.radioGroup = radioGroup;
    this.hideWalletView = hideWalletView;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    // findViewById searches the root and all its descendants and returns null when the id is
    // absent. Each of these fields is therefore null if the layout lacks that view, and callers
    // must check before use.
    this.nestedScrollView = _root.findViewById(R.id.nestedScrollView);
    this.coordinatorLayout = _root.findViewById(R.id.coordinatorLayout);
    this.convertView = _root.findViewById(R.id.convertView);
    // findViewById is generic, so the CustomTextView assignments are unchecked. A view of another
    // class under that id throws ClassCastException while the constructor runs.
    this.unusedTipView = _root.findViewById(R.id.unusedTipView);
    this.titleView = _root.findViewById(R.id.titleView);
    this.depositView = _root.findViewById(R.id.depositView);
    // The lookups run once, in the constructor, against the already inflated root. A view added to
    // the hierarchy later is never picked up by these fields.
    this.collapsedLayout = _root.findViewById(R.id.collapsedLayout);
    this.pnlView = _root.findViewById(R.id.pnlView);
    this.descView = _root.findViewById(R.id.descView);
    this.expandedView = _root.findViewById(R.id.expandedView);
    this.extraView = _root.findViewById(R.id.extraView);
    this.amountView = _root.findViewById(R.id.amountView);
    this.transferView = _root.findViewById(R.id.transferView);
    this.withdrawView = _root.findViewById(R.id.withdrawView);
  }

  /**
   * Only the signature is declared here; storing the AssetSummaryVm and binding it is up to the
   * subclass.
   */
  public abstract void setViewModel(final AssetSummaryVm viewModel);

  /**
   * Inflates fragment_asset_overview through inflateInternal with the default component. The
   * constructor's id lookups run as part of creating that binding.
   */
  public static FragmentAssetOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetOverviewBinding>inflateInternal(inflater, R.layout.fragment_asset_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
