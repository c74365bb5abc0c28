/*
 * Hilt injection base for PasskeyMainActivity. The constructor registers a listener that calls
 * inject() once androidx reports the activity's context available, and inject() asks the
 * activity's component to fill this activity's fields, at most once per instance.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasskeyMainActivity extends BaseActivity2 {
  /**
   * Set before the injector runs, so repeat calls skip injection and a failed injection is not
   * retried.
   */
  private boolean injected = false;


  Hilt_PasskeyMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PasskeyMainActivity.this.inject();
      }
    });
    
  }

  
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PasskeyMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasskeyMainActivity(
          ((PasskeyMainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

}
