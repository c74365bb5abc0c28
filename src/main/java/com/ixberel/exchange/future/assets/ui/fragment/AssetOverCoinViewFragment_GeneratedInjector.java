/*
 * Declares the one method that injects dependencies into an AssetOverCoinViewFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetOverCoinViewFragment_GeneratedInjector {
  void injectAssetOverCoinViewFragment(AssetOverCoinViewFragment assetOverCoinViewFragment);
}
