/*
 * Declares the binding for the order-history layout. It holds the filter icon, the order
 * RecyclerView, four radio buttons with their MultiLineRadioGroup, and the current
 * PerpHistoryViewModel. Subclasses provide setViewModel and the rebind logic, and inflate builds
 * the concrete binding from the layout with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.baseui.MultiLineRadioGroup;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPerpOrderHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public PerpHistoryViewModel mViewModel;
    public final ImageView imgHistoryFilter;
    public final RecyclerView orderList;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final MultiLineRadioGroup radioGroup;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;

    static {
        DEFAULT_INDEX = 0;
    }

    public FragmentPerpOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imgHistoryFilter, RecyclerView orderList, RadioButton radioFirst
        , RadioButton radioSecond, MultiLineRadioGroup radioGroup
        , RadioButton radioThird, RadioButton radioFourth
        ) {
        // Passes 1 together with the component and the root; the implementation observes a single
        // field, in slot 0.
        super(_bindingComponent, 1, _root);
        this.imgHistoryFilter = imgHistoryFilter;
        this.orderList = orderList;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
    }

    public abstract void setViewModel(PerpHistoryViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    public PerpHistoryViewModel getViewModel() { return mViewModel; }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static FragmentPerpOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPerpOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_perp_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
