/*
 * Hilt entry point installed in the fragment component.
 * Hilt_AverageEntryPriceCalcFragment.injectIfNeeded calls its inject method to supply
 * AverageEntryPriceCalcFragment with its dependencies.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AverageEntryPriceCalcFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AverageEntryPriceCalcFragment_GeneratedInjector {
  void inject(AverageEntryPriceCalcFragment averageEntryPriceCalcFragment);
}
