/*
 * Type the activity's component is cast to so it can inject a PasskeyMainActivity.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity;

public interface PasskeyMainActivity_GeneratedInjector {
  void injectPasskeyMainActivity(PasskeyMainActivity passkeyMainActivity);
}
