/*
 * Base class that makes a BuyCryptoSuccesActivity inject itself once a context is available. The
 * constructor registers a context-available listener. That listener calls inject(), which takes
 * the activity's component, casts it to BuyCryptoSuccesActivity_GeneratedInjector and passes the
 * activity to it.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyCryptoSuccesActivity extends BaseActivity2 {
  /**
   * Set before the injector runs, so every later inject() call does nothing, even if the first
   * injection threw.
   */
  private boolean injected = false;

  Hilt_BuyCryptoSuccesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BuyCryptoSuccesActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      BuyCryptoSuccesActivity_GeneratedInjector injector = ((BuyCryptoSuccesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity2>unsafeCast(this)).generatedComponent());
      BuyCryptoSuccesActivity mBuyCryptoSuccesActivity = UnsafeCasts.unsafeCast(this);
      injector.injectBuyCryptoSuccesActivity(mBuyCryptoSuccesActivity);
    }
  }
}
