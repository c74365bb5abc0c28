/*
 * Declares the one method that injects dependencies into an AssetPerpCoinFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetPerpCoinFragment_GeneratedInjector {
  void injectAssetPerpCoinFragment(AssetPerpCoinFragment assetPerpCoinFragment);
}
