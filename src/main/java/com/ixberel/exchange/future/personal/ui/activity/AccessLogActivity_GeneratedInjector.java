package com.ixberel.exchange.future.personal.ui.activity;

/**
 * Hilt component contract for filling an AccessLogActivity's injected fields.
 */
public interface AccessLogActivity_GeneratedInjector {
  void injectAccessLogActivity(AccessLogActivity accessLogActivity);
}
