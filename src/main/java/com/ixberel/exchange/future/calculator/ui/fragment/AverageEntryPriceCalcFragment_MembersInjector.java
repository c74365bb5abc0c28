/*
 * Member injector for AverageEntryPriceCalcFragment. Its injectMembers writes nothing to the
 * instance, so calling it has no effect.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AverageEntryPriceCalcFragment_MembersInjector implements MembersInjector<AverageEntryPriceCalcFragment> {
  @Override
  public void injectMembers(AverageEntryPriceCalcFragment instance) {
  }
}
