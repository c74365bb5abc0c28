/*
 * Declares the single method through which a component injects SubChangePsdActivity.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

public interface SubChangePsdActivity_GeneratedInjector {
  void injectSubChangePsdActivity(SubChangePsdActivity subChangePsdActivity);
}
