/*
 * Contract the component implements to fill a PreferenceActivity's injected members.
 */
package com.ixberel.exchange.future.set.ui.activity;

public interface PreferenceActivity_GeneratedInjector {
  void injectPreferenceActivity(PreferenceActivity preferenceActivity);
}
