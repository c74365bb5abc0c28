/*
 * Declares the one method that injects dependencies into an AssetPerpPositionFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetPerpPositionFragment_GeneratedInjector {
  void injectAssetPerpPositionFragment(AssetPerpPositionFragment assetPerpPositionFragment);
}
