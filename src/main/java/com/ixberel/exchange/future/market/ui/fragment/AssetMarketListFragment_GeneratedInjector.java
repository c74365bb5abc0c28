/*
 * Entry point installed in FragmentComponent, so that component implements
 * injectAssetMarketListFragment to fill an AssetMarketListFragment's fields. OriginatingElement
 * ties it to that fragment class.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssetMarketListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssetMarketListFragment_GeneratedInjector {
  void injectAssetMarketListFragment(AssetMarketListFragment assetMarketListFragment);
}
