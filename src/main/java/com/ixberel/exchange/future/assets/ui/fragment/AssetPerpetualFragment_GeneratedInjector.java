/*
 * Declares the one method that injects dependencies into an AssetPerpetualFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetPerpetualFragment_GeneratedInjector {
  void injectAssetPerpetualFragment(AssetPerpetualFragment assetPerpetualFragment);
}
