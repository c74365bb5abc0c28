/*
 * Declares the one call Hilt_CryptoBillsActivity.inject() makes to inject a CryptoBillsActivity.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

public interface CryptoBillsActivity_GeneratedInjector {
  void injectCryptoBillsActivity(CryptoBillsActivity cryptoBillsActivity);
}
