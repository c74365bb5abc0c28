/*
 * Hilt entry point installed in the fragment component; Hilt_EarnRulesFragment casts its generated
 * component to this interface and hands itself to injectEarnRulesFragment.
 */
package com.ixberel.exchange.future.earn.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnRulesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarnRulesFragment_GeneratedInjector {
  void injectEarnRulesFragment(EarnRulesFragment unsafeCastFragment);
}
