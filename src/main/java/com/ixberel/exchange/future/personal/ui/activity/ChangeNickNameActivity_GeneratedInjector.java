/*
 * Declares the single method that injects dependencies into a ChangeNickNameActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

public interface ChangeNickNameActivity_GeneratedInjector {
  void injectChangeNickNameActivity(ChangeNickNameActivity changeNickNameActivity);
}
