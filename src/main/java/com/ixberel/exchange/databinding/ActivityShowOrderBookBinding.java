/*
 * Abstract data-binding holder for an order book screen. It holds two ImageViews, three
 * CustomTextViews and an OrderBookRowView. It declares no view model and no setter, so its holders
 * only expose the views given to the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;

public abstract class ActivityShowOrderBookBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    /**
     * Custom widget for order book rows, held alongside the plain text and image views.
     */
    public final OrderBookRowView orderBookRow;
    public final CustomTextView textView3;

    public ActivityShowOrderBookBinding(DataBindingComponent component, View view, ImageView imageView1, ImageView imageView2, CustomTextView textView1, CustomTextView textView2, OrderBookRowView orderBookRow, CustomTextView textView3) {
        super(component, 0, view);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.orderBookRow = orderBookRow;
        this.textView3 = textView3;
    }

}
