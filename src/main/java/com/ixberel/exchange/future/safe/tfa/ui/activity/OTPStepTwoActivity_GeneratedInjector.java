/*
 * Type Hilt_OTPStepTwoActivity casts its component to so it can inject itself.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

public interface OTPStepTwoActivity_GeneratedInjector {
  void injectOTPStepTwoActivity(OTPStepTwoActivity oTPStepTwoActivity);
}
