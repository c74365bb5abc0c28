/*
 * Injects an AssetVerifyDetailActivity when its context becomes available. The constructor
 * registers a listener whose only job is to call inject. inject gets the component from this as a
 * GeneratedComponentManagerHolder and calls injectAssetVerifyDetailActivity on it, and the
 * injected flag keeps every call after the first from injecting again.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetVerifyDetailActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_AssetVerifyDetailActivity() {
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
      // The flag is flipped before injecting, so a call made while injection is still running
      // returns at once.
      injected = true;
      ((AssetVerifyDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetVerifyDetailActivity((AssetVerifyDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
