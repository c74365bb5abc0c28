package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.orderBookView.OrderBookRowView;

/**
 * View binding holding the root LinearLayout and one OrderBookRowView. getRoot returns the root
 * passed to the constructor.
 */
public final class FragmentOrderbookChartBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final OrderBookRowView orderBookRow;
    public FragmentOrderbookChartBinding(LinearLayout rootView,
                                         OrderBookRowView orderBookRow) {
        this.rootView = rootView;
        this.orderBookRow = orderBookRow;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
