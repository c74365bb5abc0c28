package com.ixberel.exchange.future.calculator.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection when the activity's context becomes available.
 */
class Hilt_CalculatorPageAct$1 implements OnContextAvailableListener {
  public Hilt_CalculatorPageAct$1(CalculatorPageAct calculatorPageAct) {
    activity = calculatorPageAct;
  }

  public final CalculatorPageAct activity;

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    // The argument is ignored. Repeated callbacks do nothing after the first injection.
    activity.injectIfNeeded();
  }
}
