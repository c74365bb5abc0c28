/*
 * Abstract data binding base for a second order-history fragment layout. The constructor fills
 * final view references, and a PerpOrdersFilterViewModel variable is held here while subclasses
 * implement its setter.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel;

public abstract class FragmentUserPerpOrderHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PerpOrdersFilterViewModel mPerpOrdersFilterViewModel;
    /**
     * This ConstraintLayout is passed separately from the _root view handed to the superclass.
     */
    public final ConstraintLayout root;
    public final CustomTextView filterText;
    public final RecyclerView orderList;
    public final FrameLayout emptyContainer;
    public final CustomTextView symbolText;
    public final FrameLayout retryContainer;
    public final CustomTextView sideText;
    public final FrameLayout progressContainer;
    public final CustomTextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only stores the views the subclass supplies, in the order the parameters list them.
     */
    public FragmentUserPerpOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root, CustomTextView filterText, RecyclerView orderList
        , FrameLayout emptyContainer, CustomTextView symbolText, FrameLayout retryContainer
        , CustomTextView sideText, FrameLayout progressContainer, CustomTextView countText
    ) {
        super(_bindingComponent, _root, 9);
        this.root = root;
        this.filterText = filterText;
        this.orderList = orderList;
        this.emptyContainer = emptyContainer;
        this.symbolText = symbolText;
        this.retryContainer = retryContainer;
        this.sideText = sideText;
        this.progressContainer = progressContainer;
        this.countText = countText;
    }
    public abstract void setPerpOrdersFilterViewModel(PerpOrdersFilterViewModel PerpOrdersFilterViewModel);
    /**
     * Returns the field as stored, null until it is assigned.
     */
    public PerpOrdersFilterViewModel getPerpOrdersFilterViewModel() { return mPerpOrdersFilterViewModel; }
}
