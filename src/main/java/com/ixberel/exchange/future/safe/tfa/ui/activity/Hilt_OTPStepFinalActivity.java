/*
 * Base for the OTP final step activity that injects its fields when a context first becomes
 * available, using the component it holds. It calls injectOTPStepFinalActivity with itself.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OTPStepFinalActivity extends BaseActivity2 {
  /**
   * Marks injection as done before the injector runs, so a second call to inject() returns without
   * doing anything.
   */
  private boolean injected = false;

  Hilt_OTPStepFinalActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so inject() runs when the context first becomes available, while
    // the activity is being created.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The cast chain requires the instance to hold a component that implements
    // OTPStepFinalActivity_GeneratedInjector, otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((OTPStepFinalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOTPStepFinalActivity(UnsafeCasts.<OTPStepFinalActivity>unsafeCast(this));
    }
  }
}
