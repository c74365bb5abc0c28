package com.ixberel.exchange.future.set.ui.activity;

/**
 * The injection entry point the component offers for FloatMarketActivity.
 */
public interface FloatMarketActivity_GeneratedInjector {
  void injectFloatMarketActivity(FloatMarketActivity floatMarketActivity);
}
