/*
 * Abstract data binding base for an order-history fragment layout. It holds final references to
 * the layout's views and a PerpOrdersFilterViewModel variable whose setter subclasses must supply,
 * and it offers a static inflate factory returning a binding typed as this class.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentUserOrderHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PerpOrdersFilterViewModel mPerpOrdersFilterViewModel;
    public final ConstraintLayout filterLayout;
    public final CustomTextView filterText;
    public final CheckBox selectAllCheckBox;
    public final RecyclerView orderList;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout emptyContainer;
    public final CustomTextView statusText;
    public final FrameLayout loadingContainer;
    public final CustomTextView timeText;
    public final FrameLayout retryContainer;
    public final CustomTextView countText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only stores the views passed in; the subclass resolves them from the inflated layout before
     * calling this constructor.
     */
    public FragmentUserOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout filterLayout, CustomTextView filterText, CheckBox selectAllCheckBox
        , RecyclerView orderList, SmartRefreshLayout refreshLayout, FrameLayout emptyContainer
        , CustomTextView statusText, FrameLayout loadingContainer, CustomTextView timeText
        , FrameLayout retryContainer, CustomTextView countText, View divider
    ) {
        super(_bindingComponent, 12, _root);
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.statusText = statusText;
        this.loadingContainer = loadingContainer;
        this.timeText = timeText;
        this.retryContainer = retryContainer;
        this.countText = countText;
        this.divider = divider;
    }
    public abstract void setPerpOrdersFilterViewModel(PerpOrdersFilterViewModel PerpOrdersFilterViewModel);
    /**
     * Returns the field exactly as stored, which is null until something assigns it.
     */
    public PerpOrdersFilterViewModel getPerpOrdersFilterViewModel() { return mPerpOrdersFilterViewModel; }
    /** Spot history lists' filter view model (variable spotHistoryViewModel). */
    public com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel spotHistoryViewModel;

    public static FragmentUserOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_user_order_history under root, attaching it only when
        // attachToRoot is true, and uses the default DataBindingComponent for adapter lookup.
        return ViewDataBinding.<FragmentUserOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_user_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
