/*
 * Adds one-time injection to RewardsMainActivity. The constructor registers a listener that calls
 * inject once the activity's context is available. inject takes the activity's component from
 * GeneratedComponentManagerHolder and calls injectRewardsMainActivity on it, which fills the
 * fields listed in RewardsMainActivity_MembersInjector.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardsMainActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_RewardsMainActivity() {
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
    // The injected flag limits injection to the first call. Any repeated call to inject leaves
    // existing field values untouched.
    if (!injected) {
      injected = true;
      ((RewardsMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRewardsMainActivity((RewardsMainActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
