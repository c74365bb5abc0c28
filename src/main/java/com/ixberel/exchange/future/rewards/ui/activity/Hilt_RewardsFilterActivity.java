/*
 * Adds one-time injection to RewardsFilterActivity. The constructor registers a context-available
 * listener, and when the activity's context becomes available the listener calls inject. inject
 * casts this object to GeneratedComponentManagerHolder, takes its component as a
 * RewardsFilterActivity_GeneratedInjector and passes the activity in to have its fields filled.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardsFilterActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_RewardsFilterActivity() {
    super();
    // The listener is registered during construction, so it is already in place when the context
    // becomes available.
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
    // The flag is set before injecting, so later calls to inject return at once and do not
    // overwrite fields already filled.
    if (!injected) {
      injected = true;
      ((RewardsFilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRewardsFilterActivity((RewardsFilterActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
