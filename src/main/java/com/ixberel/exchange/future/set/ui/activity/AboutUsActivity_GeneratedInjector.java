package com.ixberel.exchange.future.set.ui.activity;

/**
 * generatedComponent() must implement this, or Hilt_AboutUsActivity.inject() throws
 * ClassCastException.
 */
public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
