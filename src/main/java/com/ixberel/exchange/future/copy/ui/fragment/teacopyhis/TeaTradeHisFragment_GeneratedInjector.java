/*
 * Declares the single method a component implements to inject a TeaTradeHisFragment's members.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis;

public interface TeaTradeHisFragment_GeneratedInjector {
  void injectTeaTradeHisFragment(TeaTradeHisFragment teaTradeHisFragment);
}
