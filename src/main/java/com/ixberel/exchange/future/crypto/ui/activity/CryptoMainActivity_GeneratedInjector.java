package com.ixberel.exchange.future.crypto.ui.activity;

/**
 * Hilt_CryptoMainActivity.inject() casts the generated component to this before injecting fields.
 */
public interface CryptoMainActivity_GeneratedInjector {
  void injectCryptoMainActivity(CryptoMainActivity cryptoMainActivity);
}
