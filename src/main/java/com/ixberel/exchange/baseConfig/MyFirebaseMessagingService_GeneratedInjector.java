/*
 * Declares one method that takes the MyFirebaseMessagingService instance to be injected.
 */
package com.ixberel.exchange.baseConfig;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
