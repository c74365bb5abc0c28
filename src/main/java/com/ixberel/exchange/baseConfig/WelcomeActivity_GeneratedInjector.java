package com.ixberel.exchange.baseConfig;

/**
 * Entry point through which the Hilt component fills a WelcomeActivity's injected fields.
 */
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
