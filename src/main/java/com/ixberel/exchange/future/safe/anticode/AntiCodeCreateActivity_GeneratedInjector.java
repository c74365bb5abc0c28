/*
 * Lets the component inject members into an AntiCodeCreateActivity.
 */
package com.ixberel.exchange.future.safe.anticode;

public interface AntiCodeCreateActivity_GeneratedInjector {
  void injectAntiCodeCreateActivity(AntiCodeCreateActivity antiCodeCreateActivity);
}
