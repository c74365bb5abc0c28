/*
 * Declares the single method a dependency component implements to inject an OTPNoticeService's
 * members.
 */
package com.ixberel.exchange.service;

public interface OTPNoticeService_GeneratedInjector {
  void injectOTPNoticeService(OTPNoticeService otpNoticeService);
}
