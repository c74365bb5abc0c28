/*
 * Injects a SetMainActivity's members when its context becomes available: a listener added in the
 * constructor calls inject, which reaches the component through casts and hands the activity to
 * injectSetMainActivity, which sets its fields.
 */
package com.ixberel.exchange.future.set.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetMainActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_SetMainActivity() {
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
    // The flag limits injection to one run per instance; every call after the first does nothing.
    if (!injected) {
      injected = true;
      ((SetMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectSetMainActivity(UnsafeCasts.<SetMainActivity>unsafeCast(this));
    }
  }
}
