/*
 * Injects SafeSettingActivity's members through its activity component. A context-available
 * listener added in the constructor starts the injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SafeSettingActivity extends BaseActivity2 {
  /**
   * Stays true after the first inject(), so a second call, whether from the listener or from
   * elsewhere, skips injection.
   */
  private boolean injected = false;

  Hilt_SafeSettingActivity() {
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
      // The flag is set before the component call, so re-entering inject() during injection cannot
      // inject a second time.
      injected = true;
      ((SafeSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSafeSettingActivity(UnsafeCasts.<SafeSettingActivity>unsafeCast(this));
    }
  }
}
