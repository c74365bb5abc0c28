/*
 * Lets a generated component fill the fields of a given CopyOrderHisotryMainActivity instance.
 */
package com.ixberel.exchange.future.copy.ui.activity;

public interface CopyOrderHisotryMainActivity_GeneratedInjector {
  void injectCopyOrderHisotryMainActivity(CopyOrderHisotryMainActivity copyOrderHisotryMainActivity);
}
