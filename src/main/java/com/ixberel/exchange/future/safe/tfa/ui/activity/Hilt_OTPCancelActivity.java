/*
 * Base for the OTP cancel activity that injects its fields once the activity gets a context. It
 * reaches the component by casting itself to a component holder and calls injectOTPCancelActivity
 * with itself.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OTPCancelActivity extends BaseActivity2 {
  /**
   * Flipped before the injector is called, so repeated calls to inject() through the listener or
   * the base class inject only once.
   */
  private boolean injected = false;

  Hilt_OTPCancelActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the fields are set when the context first becomes
    // available during creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Assumes the runtime instance is a GeneratedComponentManagerHolder whose component implements
    // OTPCancelActivity_GeneratedInjector, otherwise the casts fail with ClassCastException.
    if (!injected) {
      injected = true;
      ((OTPCancelActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOTPCancelActivity(UnsafeCasts.<OTPCancelActivity>unsafeCast(this));
    }
  }
}
