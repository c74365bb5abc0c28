/*
 * Base for ExchangeRateActivity that fills its members once the activity's context becomes
 * available. The constructor registers a listener whose callback runs inject(). inject() casts
 * this activity to a component holder, takes its ExchangeRateActivity injector and applies it to
 * this object.
 */
package com.ixberel.exchange.future.market;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExchangeRateActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_ExchangeRateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag is set before injecting, so repeated or re-entrant calls do nothing and
    // members are filled at most once.
    if (!injected) {
      injected = true;
      ((ExchangeRateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectExchangeRateActivity(UnsafeCasts.<ExchangeRateActivity>unsafeCast(this));
    }
  }
}
