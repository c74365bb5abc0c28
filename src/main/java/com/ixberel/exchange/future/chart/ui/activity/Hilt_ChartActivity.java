/*
 * Injects a ChartActivity's dependencies once its context becomes available, through the
 * activity's Hilt component and the ChartActivity_GeneratedInjector interface.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChartActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_ChartActivity() {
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
    // The flag is set before injecting, so any later call returns without doing anything,
    // including one made after an injection that threw. The casts throw ClassCastException unless
    // this object is a GeneratedComponentManagerHolder whose component implements
    // ChartActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
((ChartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChartActivity(((ChartActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
