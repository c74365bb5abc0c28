/*
 * Its constructor registers a listener that runs inject() once the context is available. inject()
 * then passes TrustedDevicesActivity to TrustedDevicesActivity_GeneratedInjector, unless injection
 * has already run.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrustedDevicesActivity extends BaseActivity2 {
  /**
   * The flag is per instance, so a recreated activity is a new object and is injected again.
   */
  private boolean injected = false;

  Hilt_TrustedDevicesActivity() {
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

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrustedDevicesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrustedDevicesActivity(UnsafeCasts.<TrustedDevicesActivity>unsafeCast(this));
    }
  }
}
