/*
 * Declares the one method a component offers for filling the members of a RegisterSuccesActivity.
 */
package com.ixberel.exchange.future.login.ui.activity;

public interface RegisterSuccesActivity_GeneratedInjector {
  void injectRegisterSuccesActivity(RegisterSuccesActivity registerSuccesActivity);
}
