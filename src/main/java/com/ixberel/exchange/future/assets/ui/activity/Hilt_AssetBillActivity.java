/*
 * Injects an AssetBillActivity when its context becomes available, through a listener added in the
 * constructor. inject casts this to GeneratedComponentManagerHolder to get the component, then
 * casts that to AssetBillActivity_GeneratedInjector to fill the instance. Both casts fail at
 * runtime if the object is not of those types.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetBillActivity extends BaseActivity2 {
  /**
   * Set by the first inject call and never reset, so repeated calls skip the component.
   */
  private boolean injected = false;

  Hilt_AssetBillActivity() {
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
      ((AssetBillActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssetBillActivity((AssetBillActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
