/*
 * Abstract data-binding holder for a coin selection screen. It keeps final references to the
 * layout's RelativeLayout, ConstraintLayout and LinearLayout containers, three RecyclerViews,
 * three ImageViews, a SmartRefreshLayout, a CustomEditText search field and a WaveIndexBar, plus
 * the current SelectCoinViewModle. setViewModel is left to a subclass. getViewModel only returns
 * what mViewModel holds, so it is null until something assigns that field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewModle;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.warebar.WaveIndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCoinBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RecyclerView recyclerView1;
    public final ConstraintLayout container2;
    public final LinearLayout container3;
    public final ImageView imageView1;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;
    public final CustomEditText searchEditText;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RecyclerView recyclerView3;
    public final WaveIndexBar indexBar;
    /**
     * Only getViewModel reads this field, and nothing in this class assigns it, so it stays null
     * unless a subclass or a caller writes it.
     */
    public SelectCoinViewModle mViewModel;

    public ActivitySelectCoinBinding(DataBindingComponent component, View view, RelativeLayout container, RecyclerView recyclerView1, ConstraintLayout container2, LinearLayout container3, ImageView imageView1, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, CustomEditText searchEditText, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView3, WaveIndexBar indexBar) {
        // Passes 10 to ViewDataBinding as the local observable count, so a concrete subclass can
        // register observables in slots 0 to 9 and no higher.
        super(component, view, 10);
        this.container = container;
        this.recyclerView1 = recyclerView1;
        this.container2 = container2;
        this.container3 = container3;
        this.imageView1 = imageView1;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView3 = recyclerView3;
        this.indexBar = indexBar;
    }


    /**
     * Subclasses decide how the model is stored and which views are rebound. getViewModel depends
     * on them leaving it in mViewModel.
     */
    public abstract void setViewModel(SelectCoinViewModle viewModel);
    public SelectCoinViewModle getViewModel() { return mViewModel; }

}
