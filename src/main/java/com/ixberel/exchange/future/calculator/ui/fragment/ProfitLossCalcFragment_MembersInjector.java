/*
 * Member injector for ProfitLossCalcFragment. Its injectMembers sets nothing on the instance, so
 * calling it has no effect.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfitLossCalcFragment_MembersInjector implements MembersInjector<ProfitLossCalcFragment> {
  @Override
  public void injectMembers(ProfitLossCalcFragment instance) {
  }
}
