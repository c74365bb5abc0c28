/*
 * Declares the single method through which a PortDetailDepositWithdrawFragment instance receives
 * its injected dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

public interface PortDetailDepositWithdrawFragment_GeneratedInjector {
  void injectPortDetailDepositWithdrawFragment(
      PortDetailDepositWithdrawFragment portDetailDepositWithdrawFragment);
}
