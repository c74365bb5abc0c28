/*
 * Declares the one method that Hilt_PhoneMainActivity calls to fill a PhoneMainActivity's injected
 * fields.
 */
package com.ixberel.exchange.future.personal;

public interface PhoneMainActivity_GeneratedInjector {
  void injectPhoneMainActivity(PhoneMainActivity phoneMainActivity);
}
