/*
 * Holds the order-book chart layout's root LinearLayout and its order book row view, and inflates
 * that layout into a new holder.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;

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

    /**
     * Inflates without attaching, then adds the root itself when attachToParent is true, so parent
     * must be non-null in that case. The layout root must be a LinearLayout, or the cast fails.
     */
    public static FragmentOrderbookChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orderbook_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrderbookChartBinding((LinearLayout) root, root.findViewById(R.id.orderBookRow));
    }
}
