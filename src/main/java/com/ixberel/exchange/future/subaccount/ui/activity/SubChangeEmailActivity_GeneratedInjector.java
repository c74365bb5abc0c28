/*
 * Declares the single method through which a component injects SubChangeEmailActivity.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

public interface SubChangeEmailActivity_GeneratedInjector {
  void injectSubChangeEmailActivity(SubChangeEmailActivity subChangeEmailActivity);
}
