/*
 * Member injector for TargetPriceCalcFragment. Its injectMembers sets nothing on the instance, so
 * calling it has no effect.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TargetPriceCalcFragment_MembersInjector implements MembersInjector<TargetPriceCalcFragment> {
  @Override
  public void injectMembers(TargetPriceCalcFragment instance) {
  }
}
