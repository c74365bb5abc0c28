/*
 * Hooks injection of an AssetRPLHistoryActivity to the point when its context becomes available.
 * The constructor registers a listener, and the listener calls inject. inject fetches the
 * component that this holds as a GeneratedComponentManagerHolder and passes this, cast to
 * AssetRPLHistoryActivity, to injectAssetRPLHistoryActivity.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetRPLHistoryActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_AssetRPLHistoryActivity() {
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
    // Guarded by the flag, so the component fills the activity at most once per instance.
    if (!injected) {
      injected = true;
      ((AssetRPLHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetRPLHistoryActivity((AssetRPLHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
