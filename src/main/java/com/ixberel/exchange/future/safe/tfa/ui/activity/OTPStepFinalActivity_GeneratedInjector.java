/*
 * Declares the one method Hilt_OTPStepFinalActivity calls to fill an OTPStepFinalActivity's
 * injected fields.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

public interface OTPStepFinalActivity_GeneratedInjector {
  void injectOTPStepFinalActivity(OTPStepFinalActivity oTPStepFinalActivity);
}
