/*
 * Holds the arbitrage list views: the recycler, the two dashed labels, the rank checkbox, the
 * container and the refresh layout. It also has a public ArbitrageListViewModel slot. setViewModel
 * is abstract. The implementing class stores the model and drives the bindings from it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrgArbitrageListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DashedTv dashedTopView;
    @NonNull
    public final CheckBoxRankImgView checkRankView;
    @NonNull
    public final DashedTv dashedBottomView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The implementing class reads this field whenever it rebinds. It is null until setViewModel
     * runs.
     */
    public ArbitrageListViewModel viewModel;

    /**
     * The parameters are positional. dashedTopView and dashedBottomView share a type, so swapping
     * them compiles but swaps their click handlers and text.
     */
    public FrgArbitrageListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, RecyclerView recyclerView, DashedTv dashedTopView, CheckBoxRankImgView checkRankView, DashedTv dashedBottomView, LinearLayout container, SmartRefreshLayout refreshLayout) {
        // The local field count of 3 matches the three observable fields the implementing class
        // registers under ids 0, 1 and 2.
        super(dataBindingComponent, 3, root);
        this.recyclerView = recyclerView;
        this.dashedTopView = dashedTopView;
        this.checkRankView = checkRankView;
        this.dashedBottomView = dashedBottomView;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations receive null as a valid argument.
     */
    public abstract void setViewModel(@Nullable ArbitrageListViewModel viewModel);

    public static final int defaultValue = 0;
}
