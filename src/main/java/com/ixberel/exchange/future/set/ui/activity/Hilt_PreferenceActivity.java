/*
 * Injects PreferenceActivity's dependencies once a context is available. The constructor registers
 * a listener whose callback calls inject(). inject() gets the component from the holder and passes
 * it the concrete activity through PreferenceActivity_GeneratedInjector.
 */
package com.ixberel.exchange.future.set.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreferenceActivity extends BaseActivity2 {
  /**
   * Set before injecting, so calls to inject() after the first one do nothing.
   */
  private boolean injected = false;

  Hilt_PreferenceActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      injected = true;
      ((PreferenceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectPreferenceActivity(UnsafeCasts.<PreferenceActivity>unsafeCast(this));

    }
  }
}
