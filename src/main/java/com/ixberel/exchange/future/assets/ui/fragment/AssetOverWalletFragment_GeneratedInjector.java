/*
 * Declares the one method that injects dependencies into an AssetOverWalletFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetOverWalletFragment_GeneratedInjector {
  void injectAssetOverWalletFragment(AssetOverWalletFragment assetOverWalletFragment);
}
