/*
 * Declares the single method a dependency component implements to inject a MyService's members.
 */
package com.ixberel.exchange.service;

public interface MyService_GeneratedInjector {
  void injectMyService(MyService myService);
}
