/*
 * Base for MyMainActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener, the listener calls inject(), and inject()
 * passes the activity to the component's MyMainActivity_GeneratedInjector.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyMainActivity extends BaseActivity2 {
  /**
   * Set on the first inject(), so any later call does nothing.
   */
  private boolean injected = false;

  Hilt_MyMainActivity() {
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
      injected = true;
      ((MyMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyMainActivity(UnsafeCasts.<MyMainActivity>unsafeCast(this));
    }
  }
}
