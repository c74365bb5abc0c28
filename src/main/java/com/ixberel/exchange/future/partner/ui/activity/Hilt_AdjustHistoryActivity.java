/*
 * Fills AdjustHistoryActivity's injected fields once. The constructor registers a listener that
 * calls inject() when the activity's context becomes available, and inject() fetches the activity
 * component and passes the activity to its injector method.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdjustHistoryActivity extends BaseActivity2 {
  /**
   * Set to true before the injector runs, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_AdjustHistoryActivity() {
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
    if (!injected) {
      injected = true;
      ((AdjustHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAdjustHistoryActivity(UnsafeCasts.<AdjustHistoryActivity>unsafeCast(this));
    }
  }
}
