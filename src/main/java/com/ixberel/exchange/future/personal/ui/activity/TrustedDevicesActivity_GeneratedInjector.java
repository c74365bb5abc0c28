package com.ixberel.exchange.future.personal.ui.activity;

/**
 * inject() in Hilt_TrustedDevicesActivity casts the component to this type.
 */
public interface TrustedDevicesActivity_GeneratedInjector {
  void injectTrustedDevicesActivity(TrustedDevicesActivity trustedDevicesActivity);
}
