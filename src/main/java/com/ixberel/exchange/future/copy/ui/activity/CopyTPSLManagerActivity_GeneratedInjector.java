/*
 * Lets a generated component fill the fields of a given CopyTPSLManagerActivity instance.
 */
package com.ixberel.exchange.future.copy.ui.activity;

public interface CopyTPSLManagerActivity_GeneratedInjector {
  void injectCopyTPSLManagerActivity(CopyTPSLManagerActivity copyTPSLManagerActivity);
}
