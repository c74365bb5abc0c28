/*
 * Declares the Dagger component hook that fills OpenPriceFragment's injected fields.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

public interface OpenPriceFragment_GeneratedInjector {
  void injectOpenPriceFragment(OpenPriceFragment openPriceFragment);
}
