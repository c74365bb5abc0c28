/*
 * Hilt entry point in the fragment component. Hilt_SubTransferPageFragment.inject casts its
 * component to this type and calls the single method once, on the first attach.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubTransferPageFragment.class)
@GeneratedEntryPoint
public interface SubTransferPageFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members.
     */
    void injectSubTransferPageFragment(SubTransferPageFragment subTransferPageFragment);
}
