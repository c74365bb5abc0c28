/*
 * Base of AntiCodeUpdateActivity that injects its members once, when its context becomes
 * available. It casts itself to GeneratedComponentManagerHolder, takes the component, and calls
 * injectAntiCodeUpdateActivity on it.
 */
package com.ixberel.exchange.future.safe.anticode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AntiCodeUpdateActivity extends BaseActivity2 {
  /**
   * Set at the first inject(), so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AntiCodeUpdateActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the context is first available.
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
      // Set before the component call, so a call that throws is not retried.
      injected = true;
      ((AntiCodeUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAntiCodeUpdateActivity(UnsafeCasts.<AntiCodeUpdateActivity>unsafeCast(this));
    }
  }
}
