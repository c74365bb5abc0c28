/*
 * Base for ChangeNickNameActivity that runs injection once per instance. Its constructor registers
 * a listener that calls inject when the activity's context becomes available.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeNickNameActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_ChangeNickNameActivity() {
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
    // Later calls skip injection. This object is cast to a component holder, and its component
    // must implement ChangeNickNameActivity_GeneratedInjector, or the cast fails.
    if (!injected) {
      injected = true;
      ((ChangeNickNameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangeNickNameActivity(UnsafeCasts.<ChangeNickNameActivity>unsafeCast(this));
    }
  }
}
