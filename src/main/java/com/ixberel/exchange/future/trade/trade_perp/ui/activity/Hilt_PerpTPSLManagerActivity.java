/*
 * Provides member injection for PerpTPSLManagerActivity. The constructor adds a context-available
 * listener, and that listener triggers inject, which casts this object to
 * GeneratedComponentManagerHolder and hands the activity to its component.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PerpTPSLManagerActivity extends BaseActivity2 {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_PerpTPSLManagerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Checked and set before injecting, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((PerpTPSLManagerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPerpTPSLManagerActivity(UnsafeCasts.<PerpTPSLManagerActivity>unsafeCast(this));
    }
  }
}
