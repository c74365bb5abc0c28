/*
 * Base class that injects a PayMethodActivity once a context is available. The constructor adds a
 * listener that calls inject(). That call casts the activity's component to
 * PayMethodActivity_GeneratedInjector and passes the activity to it, only the first time.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayMethodActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_PayMethodActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PayMethodActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to GeneratedComponentManagerHolder throws ClassCastException if this activity
      // does not implement it.
      PayMethodActivity_GeneratedInjector injector = ((PayMethodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity2>unsafeCast(this)).generatedComponent());
      PayMethodActivity mPayMethodActivity = UnsafeCasts.unsafeCast(this);
      injector.injectPayMethodActivity(mPayMethodActivity);
    }
  }
}
