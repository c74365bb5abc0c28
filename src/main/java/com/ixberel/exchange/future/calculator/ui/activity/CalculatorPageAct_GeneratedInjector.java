/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method supplies
 * a CalculatorPageAct instance with its dependencies.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CalculatorPageAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculatorPageAct_GeneratedInjector {
  void inject(CalculatorPageAct calculatorPageAct);
}
