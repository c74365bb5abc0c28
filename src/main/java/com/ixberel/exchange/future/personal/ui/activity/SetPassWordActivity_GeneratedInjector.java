package com.ixberel.exchange.future.personal.ui.activity;

/**
 * inject() in Hilt_SetPassWordActivity casts the component to this type.
 */
public interface SetPassWordActivity_GeneratedInjector {
  void injectSetPassWordActivity(SetPassWordActivity setPassWordActivity);
}
