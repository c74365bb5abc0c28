/*
 * Declares the Dagger component hook that fills TargetPriceFragment's injected fields.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

public interface TargetPriceFragment_GeneratedInjector {
  void injectTargetPriceFragment(TargetPriceFragment targetPriceFragment);
}
