package com.ixberel.exchange.future.personal.ui.activity;

/**
 * Hilt component contract for filling a FeedBackActivity's injected fields.
 */
public interface FeedBackActivity_GeneratedInjector {
  void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
