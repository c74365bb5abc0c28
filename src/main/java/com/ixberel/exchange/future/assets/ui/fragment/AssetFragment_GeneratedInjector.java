/*
 * Declares the one method that injects dependencies into an AssetFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetFragment_GeneratedInjector {
  void injectAssetFragment(AssetFragment assetFragment);
}
