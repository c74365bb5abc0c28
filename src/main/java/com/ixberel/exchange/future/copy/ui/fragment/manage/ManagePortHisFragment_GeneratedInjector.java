/*
 * Declares the one method through which a ManagePortHisFragment receives its injected fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage;

public interface ManagePortHisFragment_GeneratedInjector {
  void injectManagePortHisFragment(ManagePortHisFragment managePortHisFragment);
}
