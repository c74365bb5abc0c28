/*
 * Gives WithdrawNewActivity its injected members. The constructor registers a listener that calls
 * inject() once a context is available. inject() then reaches the activity's component through
 * GeneratedComponentManagerHolder and has it fill the activity's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WithdrawNewActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_WithdrawNewActivity() {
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
    // The flag is set before the injector runs, so any repeat or re-entrant call to inject() does
    // nothing.
    if (!injected) {
      injected = true;
      ((WithdrawNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWithdrawNewActivity(UnsafeCasts.<WithdrawNewActivity>unsafeCast(this));
    }
  }
}
