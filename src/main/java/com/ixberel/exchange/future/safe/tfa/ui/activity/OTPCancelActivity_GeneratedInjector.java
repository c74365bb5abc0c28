package com.ixberel.exchange.future.safe.tfa.ui.activity;

/**
 * inject() in Hilt_OTPCancelActivity casts the component to this type before calling it.
 */
public interface OTPCancelActivity_GeneratedInjector {
  void injectOTPCancelActivity(OTPCancelActivity oTPCancelActivity);
}
