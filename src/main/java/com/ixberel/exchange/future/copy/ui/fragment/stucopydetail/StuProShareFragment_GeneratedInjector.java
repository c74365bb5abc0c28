/*
 * Declares the one method that receives a StuProShareFragment so its dependencies can be filled
 * in.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

public interface StuProShareFragment_GeneratedInjector {
  void injectStuProShareFragment(StuProShareFragment fragment);
}
