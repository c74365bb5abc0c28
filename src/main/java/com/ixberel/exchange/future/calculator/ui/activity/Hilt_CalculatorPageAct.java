/*
 * Base activity that injects CalculatorPageAct through the component from generatedComponent(), at
 * most once per instance. A context-available listener can trigger that same guarded injection.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CalculatorPageAct extends BaseActivity2 {
  /**
   * Set before the inject call, so repeated calls do nothing. If inject throws, the flag stays set
   * and later calls do not retry.
   */
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CalculatorPageAct_GeneratedInjector) generatedComponent()).inject(((CalculatorPageAct) this));
    }
  }

 /**
  * Runs injectIfNeeded when the context becomes available. Any later callback finds the flag set
  * and has no effect.
  */
 static final class InjectOnContextAvailable implements OnContextAvailableListener {
  public InjectOnContextAvailable(CalculatorPageAct calculatorPageAct) {
   activity = calculatorPageAct;
  }

  public final CalculatorPageAct activity;

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
   activity.injectIfNeeded();
  }
 }
}
