/*
 * Injects SpotOrderHisotryActivity's fields once its context becomes available. The constructor
 * registers a listener that calls inject(), which casts this activity to a component holder and
 * passes it to that component's injector.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpotOrderHisotryActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_SpotOrderHisotryActivity() {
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
    // The flag turns any second call into a no-op, so fields are set once even though inject()
    // also overrides a base class method.
    if (!injected) {
      injected = true;
      ((SpotOrderHisotryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpotOrderHisotryActivity(UnsafeCasts.<SpotOrderHisotryActivity>unsafeCast(this));
    }
  }
}
