/*
 * Declares the one method that injects dependencies into an AssetFundingFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

public interface AssetFundingFragment_GeneratedInjector {
  void injectAssetFundingFragment(AssetFundingFragment assetFundingFragment);
}
