/*
 * Declares the single method through which an AssetApplyVerifyActivity receives its injected
 * members.
 */
package com.ixberel.exchange.future.assets.ui.activity;

public interface AssetApplyVerifyActivity_GeneratedInjector {
  void injectAssetApplyVerifyActivity(AssetApplyVerifyActivity assetApplyVerifyActivity);
}
