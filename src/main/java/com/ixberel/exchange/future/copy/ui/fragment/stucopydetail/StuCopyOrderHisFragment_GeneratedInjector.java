/*
 * Declares the one method that receives a StuCopyOrderHisFragment so its dependencies can be
 * filled in.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

public interface StuCopyOrderHisFragment_GeneratedInjector {
  void injectStuCopyOrderHisFragment(StuCopyOrderHisFragment fragment);
}
