package com.ixberel.exchange.future.partner.ui.activity;

/**
 * Implemented by the object that generatedComponent() returns; Hilt_PartnerAddNewActivity casts to
 * this type.
 */
public interface PartnerAddNewActivity_GeneratedInjector {
  void injectPartnerAddNewActivity(PartnerAddNewActivity partnerAddNewActivity);
}
