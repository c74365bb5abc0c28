/*
 * Declares the data-binding class for the market-list fragment layout. It holds the refresh
 * layout, the list and a row of four CheckBoxRankImgView controls and five text views inside a
 * LinearLayout, plus the MarketListVm they belong to. The constructor only stores the views it is
 * given. Binding the vm is left to the subclass through setVm, and inflate builds an instance from
 * the layout resource.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm;
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentMarketListBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public MarketListVm vm;

    static {
        NO_VALUE = 0;
    }

    public FragmentMarketListBinding(
        DataBindingComponent bindingComponent,
        View root,
        LinearLayout linearLayout,
        CheckBoxRankImgView rankCheckBoxFirst,
        CustomTextView textViewFirst,
        CheckBoxRankImgView rankCheckBoxSecond,
        CustomTextView textViewSecond,
        CustomTextView textViewThird,
        RecyclerView recyclerView,
        CheckBoxRankImgView rankCheckBoxThird,
        SmartRefreshLayout refreshLayout,
        CustomTextView textViewFourth,
        CustomTextView textViewFifth,
        CheckBoxRankImgView rankCheckBoxFourth) {
        // The 4 reserves four observed slots for the implementation's change tracking of the vm's
        // fields.
        super(bindingComponent, 4, root);
        this.linearLayout = linearLayout;
        this.rankCheckBoxFirst = rankCheckBoxFirst;
        this.textViewFirst = textViewFirst;
        this.rankCheckBoxSecond = rankCheckBoxSecond;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.recyclerView = recyclerView;
        this.rankCheckBoxThird = rankCheckBoxThird;
        this.refreshLayout = refreshLayout;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.rankCheckBoxFourth = rankCheckBoxFourth;
    }

    /**
     * Subclasses store the vm here and schedule the views to be rebound with its values.
     */
    abstract public void setVm(MarketListVm vm);

    public final LinearLayout linearLayout;

    public final CheckBoxRankImgView rankCheckBoxFirst;

    public final CustomTextView textViewFirst;

    public final CheckBoxRankImgView rankCheckBoxSecond;

    public final CustomTextView textViewSecond;

    public final CustomTextView textViewThird;

    public final RecyclerView recyclerView;

    public final CheckBoxRankImgView rankCheckBoxThird;

    public final SmartRefreshLayout refreshLayout;

    public final CustomTextView textViewFourth;

    public final CustomTextView textViewFifth;

    public final CheckBoxRankImgView rankCheckBoxFourth;

    public static FragmentMarketListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_market_list with the default DataBindingComponent; attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentMarketListBinding>inflateInternal(inflater, R.layout.fragment_market_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
