/*
 * Base for the step-one KYC activity that runs its Dagger Hilt field injection once, when the
 * activity's context becomes available, by treating itself as a GeneratedComponentManagerHolder
 * and handing itself to the component's injector.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycBasicInfoStepOneActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_KycBasicInfoStepOneActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so the callback already exists when onCreate dispatches
    // context availability.
    addOnContextAvailableListener(new OnContextAvailableListener () {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every later call return without injecting again.
    if (!injected) {
      injected = true;
      ((KycBasicInfoStepOneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_KycBasicInfoStepOneActivity>unsafeCast(this)).generatedComponent()).injectKycBasicInfoStepOneActivity(UnsafeCasts.<KycBasicInfoStepOneActivity>unsafeCast(this));
    }
  }
}
