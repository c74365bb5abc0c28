/*
 * Declares the single method that injects dependencies into a PortDetailDataFragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

public interface PortDetailDataFragment_GeneratedInjector {
  void injectPortDetailDataFragment(PortDetailDataFragment portDetailDataFragment);
}
