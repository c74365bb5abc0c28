/*
 * Contract through which the Hilt component fills in the fields of a StuCopySetActivity.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy;

public interface StuCopySetActivity_GeneratedInjector {
  void injectStuCopySetActivity(StuCopySetActivity stuCopySetActivity);
}
