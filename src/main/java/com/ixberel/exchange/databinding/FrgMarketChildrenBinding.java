/*
 * Binds the frg_market_children layout: its pager, refresh layout and indicator are stored once by
 * the constructor. Two MarketSubPageVm slots have getters here, while their setters are left to
 * the subclass. inflate creates the binding from the layout through ViewDataBinding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for the market children page: pager, refresh layout and indicator, with the page's view
 * model as vm and as viewEvent.
 */
public abstract class FrgMarketChildrenBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pagerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MagicIndicator indicator;

    /**
     * The three views are positional and each has a distinct type, so a misordered call fails to
     * compile.
     */
    public FrgMarketChildrenBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, ViewPager2 pagerView, SmartRefreshLayout refreshLayout, MagicIndicator indicator) {
        // A local field count of 0 means no observable fields can be registered.
        super(dataBindingComponent, 0, root);
        this.pagerView = pagerView;
        this.refreshLayout = refreshLayout;
        this.indicator = indicator;
    }

    public static final int defaultValue = 0;

    /**
     * Both slots start null, and the getters return them as they are. They are public, so direct
     * writes skip the abstract setters.
     */
    public MarketSubPageVm mVm;
    public MarketSubPageVm mViewEvent;

    /**
     * Abstract, so any rebind after setting either model is left to the subclass.
     */
    public abstract void setVm(MarketSubPageVm vm);
    public MarketSubPageVm getVm() { return mVm; }
    public abstract void setViewEvent(MarketSubPageVm viewEvent);
    public MarketSubPageVm getViewEvent() { return mViewEvent; }

    /**
     * Uses the frg_market_children layout and DataBindingUtil's default component.
     */
    public static FrgMarketChildrenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FrgMarketChildrenBinding>inflateInternal(inflater, R.layout.frg_market_children, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
