/*
 * Declares the one call Hilt_PayMethodActivity.inject() makes to inject a PayMethodActivity.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

public interface PayMethodActivity_GeneratedInjector {
  void injectPayMethodActivity(PayMethodActivity payMethodActivity);
}
