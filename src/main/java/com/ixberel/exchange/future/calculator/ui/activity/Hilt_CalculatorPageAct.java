package com.ixberel.exchange.future.calculator.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Base class for CalculatorPageAct that injects it at most once.
 */
public abstract class Hilt_CalculatorPageAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject, so a nested call cannot inject twice.
      injected = true;
      ((CalculatorPageAct_GeneratedInjector) generatedComponent()).inject(((CalculatorPageAct) this));
    }
  }
}
