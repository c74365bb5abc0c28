/*
 * Declares the one call a component uses to inject a SetMainActivity.
 */
package com.ixberel.exchange.future.set.ui.activity;

public interface SetMainActivity_GeneratedInjector {
  void injectSetMainActivity(SetMainActivity setMainActivity);
}
