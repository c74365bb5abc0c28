/*
 * Member injector for CalculatorPageAct. Its injectMembers sets nothing on the instance, so
 * calling it leaves the activity unchanged.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CalculatorPageAct_MembersInjector implements MembersInjector<CalculatorPageAct> {
  @Override
  public void injectMembers(CalculatorPageAct instance) {
  }
}
