package com.ixberel.exchange.future.partner.ui.activity;

/**
 * Implemented by the object that generatedComponent() returns; Hilt_PartnerSecondActivity casts to
 * this type.
 */
public interface PartnerSecondActivity_GeneratedInjector {
  void injectPartnerSecondActivity(PartnerSecondActivity partnerSecondActivity);
}
