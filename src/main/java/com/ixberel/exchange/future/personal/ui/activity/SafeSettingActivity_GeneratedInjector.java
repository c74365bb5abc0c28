/*
 * Declares the single call the component uses to inject a SafeSettingActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

public interface SafeSettingActivity_GeneratedInjector {
  void injectSafeSettingActivity(SafeSettingActivity safeSettingActivity);
}
