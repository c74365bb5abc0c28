/*
 * Base for OrderbookActivity that fills the activity's injected fields once its context becomes
 * available. The constructor registers a listener that calls inject(), and inject() asks the
 * activity's component, cast to OrderbookActivity_GeneratedInjector, to inject this object as an
 * OrderbookActivity.
 */
package com.ixberel.exchange.future.market.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderbookActivity extends BaseActivity2 {
  /**
   * Set by the first inject() call, so any later call returns without injecting a second time.
   */
  private boolean injected = false;

  Hilt_OrderbookActivity() {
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
    // The casts succeed only when the runtime object is an OrderbookActivity whose component
    // implements OrderbookActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((OrderbookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderbookActivity((OrderbookActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
