/*
 * Declares the single method that injects dependencies into a PortDetailHistoryTransFragment
 * instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

public interface PortDetailHistoryTransFragment_GeneratedInjector {
  void injectPortDetailHistoryTransFragment(
      PortDetailHistoryTransFragment portDetailHistoryTransFragment);
}
