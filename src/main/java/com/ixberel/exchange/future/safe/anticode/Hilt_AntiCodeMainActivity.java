/*
 * Base of AntiCodeMainActivity that injects its members once, when its context becomes available.
 * It reaches the component through the GeneratedComponentManagerHolder cast and calls
 * injectAntiCodeMainActivity.
 */
package com.ixberel.exchange.future.safe.anticode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AntiCodeMainActivity extends BaseActivity2 {
  /**
   * Set at the first inject(), so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AntiCodeMainActivity() {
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
      ((AntiCodeMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAntiCodeMainActivity(UnsafeCasts.<AntiCodeMainActivity>unsafeCast(this));
    }
  }
}
