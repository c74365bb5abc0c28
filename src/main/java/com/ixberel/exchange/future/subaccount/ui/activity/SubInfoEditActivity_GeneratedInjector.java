/*
 * Declares the single method through which a component injects SubInfoEditActivity.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

public interface SubInfoEditActivity_GeneratedInjector {
  void injectSubInfoEditActivity(SubInfoEditActivity subInfoEditActivity);
}
