/*
 * Sets up dependency injection for PriceWarnActivity at the moment its context becomes available,
 * through a listener the constructor adds.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PriceWarnActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_PriceWarnActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Adding the listener during construction lets injection happen as soon as the activity makes
   * its context available.
   */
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
    // Guarded by injected so the component's injector runs at most once.
    if (!injected) {
      injected = true;
      ((PriceWarnActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPriceWarnActivity(UnsafeCasts.<PriceWarnActivity>unsafeCast(this));
    }
  }
}
