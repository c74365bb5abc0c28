/*
 * Declares one method through which an implementing class injects a given CodeSendDialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

public interface CodeSendDialog_GeneratedInjector {
  void injectCodeSendDialog(CodeSendDialog codeSendDialog);
}
