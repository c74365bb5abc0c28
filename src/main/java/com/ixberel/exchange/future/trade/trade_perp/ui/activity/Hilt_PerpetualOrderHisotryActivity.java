/*
 * Defers injection of PerpetualOrderHisotryActivity until a context is available, using a listener
 * registered from the constructor. inject then fetches the component via
 * GeneratedComponentManagerHolder and calls injectPerpetualOrderHisotryActivity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PerpetualOrderHisotryActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_PerpetualOrderHisotryActivity() {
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
    // Only the first call gets past this check; later calls to the overridden inject return
    // without touching the component again.
    if (!injected) {
      injected = true;
      ((PerpetualOrderHisotryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPerpetualOrderHisotryActivity(UnsafeCasts.<PerpetualOrderHisotryActivity>unsafeCast(this));
    }
  }
}
