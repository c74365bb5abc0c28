/*
 * Base for BannedFullActivity that runs member injection when the activity's context becomes
 * available. The constructor registers a context listener whose callback calls inject(). inject()
 * casts this activity to obtain its component and hands it the activity. The injected flag turns
 * any later call into a no-op.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannedFullActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_BannedFullActivity() {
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
    // The flag is set before injecting, so only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((BannedFullActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBannedFullActivity(UnsafeCasts.<BannedFullActivity>unsafeCast(this));
    }
  }
}
