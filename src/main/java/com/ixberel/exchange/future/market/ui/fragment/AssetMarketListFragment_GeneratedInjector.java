package com.ixberel.exchange.future.market.ui.fragment;

/**
 * The Hilt component implements this to set all injectable fields of AssetMarketListFragment.
 */
public interface AssetMarketListFragment_GeneratedInjector {
  void injectAssetMarketListFragment(AssetMarketListFragment assetMarketListFragment);
}
