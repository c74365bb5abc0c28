/*
 * Base for SetPassWordActivity that hands the activity to SetPassWordActivity_GeneratedInjector
 * for member injection once its context is available.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetPassWordActivity extends BaseActivity2 {
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the activity can receive a
   * context.
   */
  Hilt_SetPassWordActivity() {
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
    if (!injected) {
      // The casts assume the runtime object implements GeneratedComponentManagerHolder; if it does
      // not, a ClassCastException is thrown.
      injected = true;
      ((SetPassWordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSetPassWordActivity(UnsafeCasts.<SetPassWordActivity>unsafeCast(this));
    }
  }
}
