/*
 * Injects TPSLActivity through its component once the activity's context is available; the
 * constructor registers the listener and inject does the work.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TPSLActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_TPSLActivity() {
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
    // The flag is set before injecting, so any later inject call returns immediately and the
    // component is asked to inject only once.
    if (!injected) {
      injected = true;
      ((TPSLActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTPSLActivity(UnsafeCasts.<TPSLActivity>unsafeCast(this));
    }
  }
}
