package com.ixberel.exchange.future.partner.ui.activity;

/**
 * Implemented by the object that generatedComponent() returns; Hilt_AdjustHistoryActivity casts to
 * this type to inject the activity.
 */
public interface AdjustHistoryActivity_GeneratedInjector {
  void injectAdjustHistoryActivity(AdjustHistoryActivity adjustHistoryActivity);
}
