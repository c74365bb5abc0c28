/*
 * Declares the Dagger component hook that fills PnlFragment's injected fields.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

public interface PnlFragment_GeneratedInjector {
  void injectPnlFragment(PnlFragment pnlFragment);
}
