/*
 * Declares the single call the component uses to inject a MyMainActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

public interface MyMainActivity_GeneratedInjector {
  void injectMyMainActivity(MyMainActivity myMainActivity);
}
