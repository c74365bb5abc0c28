/*
 * Hilt entry point installed in the fragment component.
 * Hilt_TargetPriceCalcFragment.injectIfNeeded calls its inject method to supply
 * TargetPriceCalcFragment with its dependencies.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TargetPriceCalcFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TargetPriceCalcFragment_GeneratedInjector {
  void inject(TargetPriceCalcFragment targetPriceCalcFragment);
}
