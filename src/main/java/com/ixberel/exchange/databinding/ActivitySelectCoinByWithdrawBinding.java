/*
 * Abstract data-binding holder for a coin selection screen used in the withdraw flow. It holds
 * three RecyclerViews, a CheckBox, a LinearLayout container, three ImageViews, a
 * SmartRefreshLayout, a plain EditText search field and a WaveIndexBar, plus a
 * SelectCoinViewByWithdrawModle. The model reaches the views only through a subclass's
 * setViewModel. getViewModel simply returns mViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewByWithdrawModle;
import com.ixberel.exchange.views.warebar.WaveIndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCoinByWithdrawBinding extends ViewDataBinding {
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final ImageView imageView1;
    public final SmartRefreshLayout refreshLayout;
    public final EditText searchEditText;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RecyclerView recyclerView3;
    public final WaveIndexBar indexBar;
    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public SelectCoinViewByWithdrawModle mViewModel;

    public ActivitySelectCoinByWithdrawBinding(DataBindingComponent component, View view, RecyclerView recyclerView1, RecyclerView recyclerView2, CheckBox checkBox, LinearLayout container, ImageView imageView1, SmartRefreshLayout refreshLayout, EditText searchEditText, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView3, WaveIndexBar indexBar) {
        // Reserves ten local observable slots (0 to 9) in ViewDataBinding for a concrete subclass
        // to register observables with.
        super(component, view, 10);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.checkBox = checkBox;
        this.container = container;
        this.imageView1 = imageView1;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView3 = recyclerView3;
        this.indexBar = indexBar;
    }


    /**
     * Implemented by a subclass, which is responsible for storing the model where getViewModel
     * reads it.
     */
    public abstract void setViewModel(SelectCoinViewByWithdrawModle viewModel);
    public SelectCoinViewByWithdrawModle getViewModel() { return mViewModel; }

}
