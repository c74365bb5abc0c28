/*
 * Contract the activity's component fulfils so it can inject the KYC status activity.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

public interface KycStatusActivity_GeneratedInjector {
  void injectKycStatusActivity(KycStatusActivity kycStatusActivity);
}
