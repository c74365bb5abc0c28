/*
 * Declares the single method a component uses to inject OrderBookHorizontalView.
 */
package com.ixberel.exchange.views.orderBookView;

public interface OrderBookHorizontalView_GeneratedInjector {
    void injectOrderBookHorizontalView(OrderBookHorizontalView orderBookHorizontalView);
}
