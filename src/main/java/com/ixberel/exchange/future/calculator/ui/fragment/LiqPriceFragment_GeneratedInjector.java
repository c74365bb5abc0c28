/*
 * Declares the Dagger component hook that fills LiqPriceFragment's injected fields.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

public interface LiqPriceFragment_GeneratedInjector {
  void injectLiqPriceFragment(LiqPriceFragment liqPriceFragment);
}
