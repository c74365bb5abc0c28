/*
 * Base for OTPStepOneActivity that runs Hilt member injection once the context becomes available,
 * through a listener the constructor registers.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OTPStepOneActivity extends BaseActivity2 {
  private boolean injected = false;


  Hilt_OTPStepOneActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OTPStepOneActivity.this.inject();
      }
    });
    
  }

  
  @Override
  protected void inject() {
    // Guarded by the flag, so only the first call injects; the casts throw ClassCastException
    // unless this object is a GeneratedComponentManagerHolder and, at runtime, an
    // OTPStepOneActivity.
    if (!injected) {
      injected = true;
      ((OTPStepOneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOTPStepOneActivity(
          ((OTPStepOneActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

}
