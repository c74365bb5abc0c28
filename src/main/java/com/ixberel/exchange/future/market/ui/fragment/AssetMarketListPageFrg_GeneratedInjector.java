/*
 * Entry point installed in the fragment component, with one method that injects an
 * AssetMarketListPageFrg; Hilt_AssetMarketListPageFrg.inject casts its component to this interface
 * to call it.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AssetMarketListPageFrg.class
)
public interface AssetMarketListPageFrg_GeneratedInjector {
  void injectAssetMarketListPageFrg(AssetMarketListPageFrg assetMarketListPageFrg);
}
