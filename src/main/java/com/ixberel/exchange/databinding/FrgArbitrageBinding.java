/*
 * Binds the frg_arbitrage layout, keeping the MagicIndicator and the ViewPager2 as final fields.
 * It also exposes two ArbitrageViewModel slots, which this class never assigns. The static inflate
 * creates the binding from that layout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FrgArbitrageBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicatorView;
    @NonNull
    public final ViewPager2 pagerView;
    /**
     * Both fields are public and have no setters here. They stay null until assigned from outside.
     */
    public com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel viewModel;
    public com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel eventHandler;


    /**
     * The root comes first here, unlike the super call. The pager is also passed before the
     * indicator, so callers must match this order.
     */
    public FrgArbitrageBinding(@NonNull View root, @NonNull DataBindingComponent dataBindingComponent, ViewPager2 pagerView, MagicIndicator indicatorView) {
        // A local field count of 0 reserves no slots for observable registrations.
        super(dataBindingComponent, 0, root);
        this.indicatorView = indicatorView;
        this.pagerView = pagerView;
    }

    public static final int defaultValue = 0;

    public static FrgArbitrageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FrgArbitrageBinding>inflateInternal(inflater, R.layout.frg_arbitrage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
