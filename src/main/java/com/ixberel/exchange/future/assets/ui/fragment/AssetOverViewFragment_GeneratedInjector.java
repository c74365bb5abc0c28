/*
 * Declares the one method that injects dependencies into an AssetOverViewFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetOverViewFragment_GeneratedInjector {
  void injectAssetOverViewFragment(AssetOverViewFragment assetOverViewFragment);
}
