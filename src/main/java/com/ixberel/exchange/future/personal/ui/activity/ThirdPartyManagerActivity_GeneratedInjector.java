/*
 * Declares the single call the component uses to inject a ThirdPartyManagerActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

public interface ThirdPartyManagerActivity_GeneratedInjector {
  void injectThirdPartyManagerActivity(ThirdPartyManagerActivity thirdPartyManagerActivity);
}
