/*
 * Declares one hook that an injecting component implements for StuClosedCSFragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

public interface StuClosedCSFragment_GeneratedInjector {
  void injectStuClosedCSFragment(StuClosedCSFragment fragment);
}
