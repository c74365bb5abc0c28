/*
 * Contract through which the Hilt component fills in the fields of a StuCopyTfSlActivity.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy;

public interface StuCopyTfSlActivity_GeneratedInjector {
  void injectStuCopyTfSlActivity(StuCopyTfSlActivity stuCopyTfSlActivity);
}
