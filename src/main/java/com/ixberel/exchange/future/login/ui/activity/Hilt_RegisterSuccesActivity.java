/*
 * Injects the activity's dependencies once a context is attached. The constructor registers a
 * listener whose callback calls inject. inject reaches the component through the holder cast and
 * passes the activity to its injector interface.
 */
package com.ixberel.exchange.future.login.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterSuccesActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_RegisterSuccesActivity() {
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
    // The flag makes every call after the first do nothing, so the activity is injected at most
    // once.
    if (!injected) {
      injected = true;
      ((RegisterSuccesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterSuccesActivity(UnsafeCasts.<RegisterSuccesActivity>unsafeCast(this));
    }
  }
}
