/*
 * Base for CancelAccountActivity that injects its dependencies once. Construction registers a
 * context-available listener, and that listener triggers inject.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CancelAccountActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CancelAccountActivity() {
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
    // Only the first call injects. If the object does not implement
    // GeneratedComponentManagerHolder, the cast below throws ClassCastException.
    if (!injected) {
      injected = true;
      ((CancelAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCancelAccountActivity(UnsafeCasts.<CancelAccountActivity>unsafeCast(this));
    }
  }
}
