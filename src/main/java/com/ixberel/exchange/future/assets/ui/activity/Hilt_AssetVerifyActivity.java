/*
 * Fills an AssetVerifyActivity's dependencies once its context is available, through a listener
 * added by the constructor. inject reaches the component through GeneratedComponentManagerHolder
 * and calls injectAssetVerifyActivity on it. The injected flag makes sure this happens only on the
 * first call.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetVerifyActivity extends BaseActivity2 {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AssetVerifyActivity() {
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
      ((AssetVerifyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetVerifyActivity((AssetVerifyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
