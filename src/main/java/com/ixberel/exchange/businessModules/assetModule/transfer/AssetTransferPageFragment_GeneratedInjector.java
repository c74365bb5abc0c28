/*
 * Hilt entry point in the fragment component. Hilt_AssetTransferPageFragment.inject casts its
 * component to this type and calls the single method once, on the first attach.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AssetTransferPageFragment.class)
@GeneratedEntryPoint
public interface AssetTransferPageFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members.
     */
    void injectAssetTransferPageFragment(AssetTransferPageFragment assetTransferPageFragment);
}
