/*
 * Injects PerpOrderDetailActivity's dependencies when the activity's context becomes available.
 * The constructor registers a listener that calls inject, which asks this object's component to
 * run injectPerpOrderDetailActivity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PerpOrderDetailActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_PerpOrderDetailActivity() {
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
    // The flag makes inject idempotent, so a second call, from the listener or any other caller,
    // does nothing.
    if (!injected) {
      injected = true;
      ((PerpOrderDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPerpOrderDetailActivity(UnsafeCasts.<PerpOrderDetailActivity>unsafeCast(this));
    }
  }
}
