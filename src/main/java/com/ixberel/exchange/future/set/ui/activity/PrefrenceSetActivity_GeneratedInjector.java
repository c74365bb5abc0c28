/*
 * Declares the one call a component uses to inject a PrefrenceSetActivity.
 */
package com.ixberel.exchange.future.set.ui.activity;

public interface PrefrenceSetActivity_GeneratedInjector {
  void injectPrefrenceSetActivity(PrefrenceSetActivity prefrenceSetActivity);
}
