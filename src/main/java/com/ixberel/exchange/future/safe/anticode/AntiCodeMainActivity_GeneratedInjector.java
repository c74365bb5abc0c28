/*
 * Lets the component inject members into an AntiCodeMainActivity.
 */
package com.ixberel.exchange.future.safe.anticode;

public interface AntiCodeMainActivity_GeneratedInjector {
  void injectAntiCodeMainActivity(AntiCodeMainActivity antiCodeMainActivity);
}
