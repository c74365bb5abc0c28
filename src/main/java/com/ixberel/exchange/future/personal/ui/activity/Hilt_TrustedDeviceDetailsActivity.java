/*
 * Base for TrustedDeviceDetailsActivity that injects it at most once, through the activity
 * component's TrustedDeviceDetailsActivity_GeneratedInjector, starting from a context-available
 * listener.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrustedDeviceDetailsActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_TrustedDeviceDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides BaseActivity2's inject(). The hook is protected and can be reached from more than
   * the listener, so the injected check keeps injection to a single pass.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrustedDeviceDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrustedDeviceDetailsActivity(UnsafeCasts.<TrustedDeviceDetailsActivity>unsafeCast(this));
    }
  }
}
