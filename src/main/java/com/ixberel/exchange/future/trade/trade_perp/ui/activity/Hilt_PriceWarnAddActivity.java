/*
 * Base of PriceWarnAddActivity that runs its injection when the context becomes available. inject
 * resolves the component from this object cast to GeneratedComponentManagerHolder, so the concrete
 * activity must implement that interface at run time.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PriceWarnAddActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_PriceWarnAddActivity() {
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
    // Once the flag is set, any repeated inject call, whether from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((PriceWarnAddActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPriceWarnAddActivity(UnsafeCasts.<PriceWarnAddActivity>unsafeCast(this));
    }
  }
}
