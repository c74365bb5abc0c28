/*
 * Holds references to the views of an order detail screen, among them price, side, quantity, fee,
 * PnL, leverage and margin text views, a record RecyclerView, a SmartRefreshLayout, and close and
 * share buttons, plus a slot for a PerpOrderDetailViewModel. The constructor passes the component,
 * the root and an observable-slot count to ViewDataBinding and stores each view it is given, while
 * setViewModel() is left to a subclass. Every view field is final, so the set of views is fixed
 * for the binding's life, while viewModel stays public and can be reassigned.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPerOrderDetailBinding extends ViewDataBinding {

    /**
     * Starts as null and is public, so any code may replace it; readers must handle null before a
     * view model is set.
     */
    public com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel viewModel;

    public final CustomTextView avgPriceView;
    public final CustomTextView closeButton;
    public final LinearLayout detailsLayout;
    public final DashedTv dashedDivider;
    public final CustomTextView feeView;

    public final RelativeLayout headerLayout;
    public final CustomTextView leverageView;
    public final CustomTextView liqPriceView;
    public final CustomTextView markPriceView;
    public final CustomTextView marginView;
    public final CustomTextView filledView;
    public final CustomTextView priceView;
    public final CustomTextView pnlView;
    public final RecyclerView recordList;
    public final SmartRefreshLayout refreshLayout;
    public final CustomTextView shareButton;

    public final CustomTextView sideView;
    public final CustomTextView statusView;
    public final CustomTextView timeView;
    public final RelativeLayout topBar;
    public final CustomTextView orderIdView;
    public final CustomTextView titleView;

    public final CustomTextView quantityView;
    public final RelativeLayout bottomBar;
    public final ImageView iconView;

    /**
     * Parameter order differs from field order, and most parameters share the type CustomTextView,
     * so two text views passed in swapped positions still compile but fill the wrong fields;
     * callers must follow this exact order, with headerLayout first and bottomBar last.
     */
    public ActivityPerOrderDetailBinding(DataBindingComponent bindingComponent, View root, RelativeLayout headerLayout,

                                         CustomTextView titleView,
                                         ImageView iconView,
                                         CustomTextView priceView,
                                         CustomTextView sideView,
                                         CustomTextView quantityView,
                                         CustomTextView filledView,
                                         CustomTextView feeView,
                                         CustomTextView statusView,
                                         LinearLayout detailsLayout,
                                         CustomTextView timeView,
                                         CustomTextView pnlView,
                                         CustomTextView avgPriceView,
                                         DashedTv dashedDivider,
                                         CustomTextView leverageView,
                                         CustomTextView marginView,
                                         CustomTextView liqPriceView,
                                         CustomTextView markPriceView,
                                         CustomTextView orderIdView,
                                         RecyclerView recordList,
                                         SmartRefreshLayout refreshLayout,
                                         CustomTextView closeButton,
                                         CustomTextView shareButton,
                                         RelativeLayout topBar,
                                         RelativeLayout bottomBar

                                         ) {
        // 30 is the number of observable slots the base class reserves, so a subclass that
        // registers observables must keep its slot ids below it.
        super(bindingComponent, root, 30);

        this.headerLayout = headerLayout;

        // Each view is stored as given with no null check, so a null argument leaves that field
        // null for the binding's life.
        this.titleView=titleView;
        this.iconView=iconView;
        this.priceView=priceView;
        this.sideView=sideView;
        this.quantityView=quantityView;
        this.filledView=filledView;
        this.feeView=feeView;
        this.statusView=statusView;
        this.detailsLayout = detailsLayout;

        this.timeView=timeView;
        this.pnlView=pnlView;
        this.avgPriceView=avgPriceView;
        this.dashedDivider=dashedDivider;
        this.leverageView=leverageView;
        this.marginView=marginView;
        this.liqPriceView=liqPriceView;
        this.markPriceView=markPriceView;
        this.orderIdView=orderIdView;
        this.closeButton=closeButton;
        this.shareButton=shareButton;
        this.recordList=recordList;
        this.refreshLayout=refreshLayout;
        this.topBar=topBar;
        this.bottomBar=bottomBar;




    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel viewModel);

}
