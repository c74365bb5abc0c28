/*
 * Declares the call a component uses to inject an UpdateVersionDilaog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

public interface UpdateVersionDilaog_GeneratedInjector {
  void injectUpdateVersionDilaog(UpdateVersionDilaog updateVersionDilaog);
}
