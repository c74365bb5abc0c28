/*
 * Injection method Hilt_PartnerCommissionSecondActivity.inject() calls on the activity's
 * component.
 */
package com.ixberel.exchange.future.partner.ui.activity;

public interface PartnerCommissionSecondActivity_GeneratedInjector {
  void injectPartnerCommissionSecondActivity(
      PartnerCommissionSecondActivity partnerCommissionSecondActivity);
}
