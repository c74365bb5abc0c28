/*
 * Gives WithdrawSuccessActivity its injected members. Construction registers a context-available
 * listener that calls inject(). inject() casts the activity to GeneratedComponentManagerHolder and
 * passes it to its component's WithdrawSuccessActivity_GeneratedInjector.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WithdrawSuccessActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_WithdrawSuccessActivity() {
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
    // Only the first call injects. The flag flips before the component call, so later calls to
    // inject() skip the work.
    if (!injected) {
      injected = true;
      ((WithdrawSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWithdrawSuccessActivity(UnsafeCasts.<WithdrawSuccessActivity>unsafeCast(this));
    }
  }
}
