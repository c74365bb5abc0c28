package com.ixberel.exchange.future.personal.ui.activity;

/**
 * Hilt component contract for filling a FreezeAccountActivity's injected fields.
 */
public interface FreezeAccountActivity_GeneratedInjector {
  void injectFreezeAccountActivity(FreezeAccountActivity freezeAccountActivity);
}
