/*
 * Declares the one call Hilt_BuyCryptoSuccesActivity.inject() makes to inject a
 * BuyCryptoSuccesActivity.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

public interface BuyCryptoSuccesActivity_GeneratedInjector {
  void injectBuyCryptoSuccesActivity(BuyCryptoSuccesActivity buyCryptoSuccesActivity);
}
