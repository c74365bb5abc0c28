/*
 * Runs injection for an AssetDetailActivity once its context is available. The constructor only
 * adds the listener, and the listener's call to inject does the work. The component is taken from
 * this as a GeneratedComponentManagerHolder and used as AssetDetailActivity_GeneratedInjector, and
 * the flag lets the work run a single time.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetDetailActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_AssetDetailActivity() {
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
    // Any call after the first one, from the listener or from a subclass, does nothing.
    if (!injected) {
      injected = true;
      ((AssetDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetDetailActivity((AssetDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
