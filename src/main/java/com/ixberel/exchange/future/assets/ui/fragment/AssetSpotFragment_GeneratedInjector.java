/*
 * Declares the one method that injects dependencies into an AssetSpotFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetSpotFragment_GeneratedInjector {
  void injectAssetSpotFragment(AssetSpotFragment assetSpotFragment);
}
