/*
 * Type Hilt_OTPStepOneActivity casts its component to so it can inject itself.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

public interface OTPStepOneActivity_GeneratedInjector {
  void injectOTPStepOneActivity(OTPStepOneActivity oTPStepOneActivity);
}
