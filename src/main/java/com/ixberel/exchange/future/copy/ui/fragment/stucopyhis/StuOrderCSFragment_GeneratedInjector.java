/*
 * Declares one hook that an injecting component implements for StuOrderCSFragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

public interface StuOrderCSFragment_GeneratedInjector {
  void injectStuOrderCSFragment(StuOrderCSFragment fragment);
}
