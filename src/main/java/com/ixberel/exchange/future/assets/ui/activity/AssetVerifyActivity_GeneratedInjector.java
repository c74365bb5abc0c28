/*
 * Declares the single method through which an AssetVerifyActivity receives its injected members.
 */
package com.ixberel.exchange.future.assets.ui.activity;

public interface AssetVerifyActivity_GeneratedInjector {
  void injectAssetVerifyActivity(AssetVerifyActivity assetVerifyActivity);
}
