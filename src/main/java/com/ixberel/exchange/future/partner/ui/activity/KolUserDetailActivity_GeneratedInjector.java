/*
 * Method Hilt_KolUserDetailActivity.inject() calls on the activity component to inject fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

public interface KolUserDetailActivity_GeneratedInjector {
  void injectKolUserDetailActivity(KolUserDetailActivity kolUserDetailActivity);
}
