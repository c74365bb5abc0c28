/*
 * Declares the one method that injects dependencies into an AssetBillsFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetBillsFragment_GeneratedInjector {
  void injectAssetBillsFragment(AssetBillsFragment assetBillsFragment);
}
