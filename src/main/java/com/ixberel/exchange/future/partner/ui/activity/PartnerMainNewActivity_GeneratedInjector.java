/*
 * Method Hilt_PartnerMainNewActivity.inject() invokes on the component to inject fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

public interface PartnerMainNewActivity_GeneratedInjector {
  void injectPartnerMainNewActivity(PartnerMainNewActivity partnerMainNewActivity);
}
