/*
 * Injects an AssetApplyVerifyActivity's dependencies as soon as its context is ready. The
 * constructor registers a listener that calls inject. inject reaches the activity's component
 * through GeneratedComponentManagerHolder and asks it to fill the instance, and the injected flag
 * turns every later call into a no-op.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetApplyVerifyActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_AssetApplyVerifyActivity() {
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
    // The flag is set before the component call, so a nested call made during injection returns at
    // once.
    if (!injected) {
      injected = true;
      ((AssetApplyVerifyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetApplyVerifyActivity((AssetApplyVerifyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
