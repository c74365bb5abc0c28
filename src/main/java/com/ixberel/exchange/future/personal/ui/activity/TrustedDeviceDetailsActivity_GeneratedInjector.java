/*
 * Declares the single call the component uses to inject a TrustedDeviceDetailsActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

public interface TrustedDeviceDetailsActivity_GeneratedInjector {
  void injectTrustedDeviceDetailsActivity(TrustedDeviceDetailsActivity trustedDeviceDetailsActivity);
}
