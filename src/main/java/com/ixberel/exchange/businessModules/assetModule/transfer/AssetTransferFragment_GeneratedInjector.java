/*
 * Declares the single method through which an AssetTransferFragment instance receives its injected
 * dependencies.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer;

public interface AssetTransferFragment_GeneratedInjector {
    void injectAssetTransferFragment(AssetTransferFragment this_AssetTransferFragment);
}
