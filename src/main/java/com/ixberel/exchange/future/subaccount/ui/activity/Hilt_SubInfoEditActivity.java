/*
 * Injects SubInfoEditActivity's dependencies when its Context becomes available. The constructor
 * registers a listener that calls inject(). inject() reaches the component through this activity,
 * takes its injector and passes this instance to it. A flag ensures injection runs at most once.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubInfoEditActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_SubInfoEditActivity() {
    super();
    // Called from the constructor, so every instance gets the listener without further setup.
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
    // A later call returns at once because the flag is already set.
    if (!injected) {
      injected = true;
      ((SubInfoEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubInfoEditActivity((SubInfoEditActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
