/*
 * Contract the activity's component fulfils so it can inject the step-two KYC activity.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

public interface KycBasicInfoStepTwoActivity_GeneratedInjector {
  void injectKycBasicInfoStepTwoActivity(KycBasicInfoStepTwoActivity kycBasicInfoStepTwoActivity);
}
