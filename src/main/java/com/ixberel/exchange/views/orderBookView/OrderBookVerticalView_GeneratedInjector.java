/*
 * Declares the single method a component uses to inject OrderBookVerticalView.
 */
package com.ixberel.exchange.views.orderBookView;

public interface OrderBookVerticalView_GeneratedInjector {
    void injectOrderBookVerticalView(OrderBookVerticalView orderBookVerticalView);
}
