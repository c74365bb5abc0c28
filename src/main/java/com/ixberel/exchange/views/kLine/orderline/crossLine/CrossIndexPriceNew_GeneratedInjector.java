/*
 * Declares the call that injects dependencies into a given CrossIndexPriceNew.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

public interface CrossIndexPriceNew_GeneratedInjector {
  void injectCrossIndexPriceNew(CrossIndexPriceNew crossIndexPriceNew);
}
