/*
 * Declares the component method that injects a PerpTPSLManagerActivity's members.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface PerpTPSLManagerActivity_GeneratedInjector {
  void injectPerpTPSLManagerActivity(PerpTPSLManagerActivity perpTPSLManagerActivity);
}
