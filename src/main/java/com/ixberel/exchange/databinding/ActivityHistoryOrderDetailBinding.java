package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain view binding, not data binding: it only holds view references and has no variables or
 * rebind pass.
 */
public final class ActivityHistoryOrderDetailBinding implements ViewBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout secondRefreshLayout;
    public final CustomTextView textAmount;
    public final CustomTextView textExtra;
    public final CustomTextView textFee;
    public final CustomTextView textFilled;
    public final CustomTextView textFooter;
    public final CustomTextView textLeverage;
    public final CustomTextView textOrderId;
    public final CustomTextView textPrice;
    public final CustomTextView textProfit;
    public final CustomTextView textSide;
    public final CustomTextView textStatus;
    public final CustomTextView textSymbol;
    public final CustomTextView textTime;
    public final CustomTextView textType;

    /**
     * Parameter order differs from field order: the root refresh layout comes first, and the
     * second refresh layout and the footer come last. Callers must follow this order, because most
     * parameters share the CustomTextView type and a swap still compiles.
     */
    public ActivityHistoryOrderDetailBinding(SmartRefreshLayout refreshLayout, ImageView imageLeft,
                                             ImageView imageRight, LinearLayout container, RecyclerView recyclerView,
                                             CustomTextView textOrderId, CustomTextView textSymbol, CustomTextView textSide,
                                             CustomTextView textPrice, CustomTextView textAmount, CustomTextView textFilled,
                                             CustomTextView textTime, CustomTextView textStatus, CustomTextView textFee,
                                             CustomTextView textProfit, CustomTextView textLeverage, CustomTextView textType,
                                             CustomTextView textExtra, SmartRefreshLayout secondRefreshLayout, CustomTextView textFooter) {
        this.refreshLayout = refreshLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.recyclerView = recyclerView;
        this.textOrderId = textOrderId;
        this.textSymbol = textSymbol;
        this.textSide = textSide;
        this.textPrice = textPrice;
        this.textAmount = textAmount;
        this.textFilled = textFilled;
        this.textTime = textTime;
        this.textStatus = textStatus;
        this.textFee = textFee;
        this.textProfit = textProfit;
        this.textLeverage = textLeverage;
        this.textType = textType;
        this.textExtra = textExtra;
        this.secondRefreshLayout = secondRefreshLayout;
        this.textFooter = textFooter;
    }

    @Override
    public final View getRoot() {
        return refreshLayout;
    }
}
