/*
 * Entry point in the fragment component. Hilt_CopyTradingFrg.inject casts itself to CopyTradingFrg
 * and hands itself to injectCopyTradingFrg through this type.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyTradingFrg.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CopyTradingFrg_GeneratedInjector {
  void injectCopyTradingFrg(CopyTradingFrg copyTradingFrg);
}
