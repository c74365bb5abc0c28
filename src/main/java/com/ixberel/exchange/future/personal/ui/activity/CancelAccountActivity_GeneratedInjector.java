package com.ixberel.exchange.future.personal.ui.activity;

/**
 * Hilt component contract for filling a CancelAccountActivity's injected fields.
 */
public interface CancelAccountActivity_GeneratedInjector {
  void injectCancelAccountActivity(CancelAccountActivity cancelAccountActivity);
}
