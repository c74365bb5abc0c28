/*
 * Lets the component inject members into an AntiCodeUpdateActivity.
 */
package com.ixberel.exchange.future.safe.anticode;

public interface AntiCodeUpdateActivity_GeneratedInjector {
  void injectAntiCodeUpdateActivity(AntiCodeUpdateActivity antiCodeUpdateActivity);
}
