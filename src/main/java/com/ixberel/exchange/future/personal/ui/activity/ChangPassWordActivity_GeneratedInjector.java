package com.ixberel.exchange.future.personal.ui.activity;

/**
 * Hilt component contract for filling a ChangPassWordActivity's injected fields.
 */
public interface ChangPassWordActivity_GeneratedInjector {
  void injectChangPassWordActivity(ChangPassWordActivity changPassWordActivity);
}
