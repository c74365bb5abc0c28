/*
 * Abstract data binding for the heat map screen that holds a title text, a value text, a tree map
 * view and the HeatMapVm reference; subclasses decide what setVm does, and inflate builds an
 * instance from the activity_heat_map layout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityHeatMapBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;
    public final TreeMapView treeMap;
    public com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm mVm;

    public ActivityHeatMapBinding(DataBindingComponent component, View view, TextView textView, TextView textView2,
                                  TreeMapView treeMapView) {
        // Zero means this binding tracks no observable fields.
        super(component, 0, view);
        this.titleText = textView;
        this.valueText = textView2;
        this.treeMap = treeMapView;
    }

    public abstract void setVm(com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm vm);
    public com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm getVm() { return mVm; }

    public static final int LAYOUT_ID = 0;

    public static ActivityHeatMapBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component,
        // and returns the typed binding.
        return ViewDataBinding.<ActivityHeatMapBinding>inflateInternal(inflater, R.layout.activity_heat_map, null, false, DataBindingUtil.getDefaultComponent());
    }
}
