/*
 * Declares the single method through which a PortDetailCurrentPositionFragment instance receives
 * its injected dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

public interface PortDetailCurrentPositionFragment_GeneratedInjector {
  void injectPortDetailCurrentPositionFragment(
      PortDetailCurrentPositionFragment portDetailCurrentPositionFragment);
}
