/*
 * Base class for SplashActivity that triggers Hilt injection when the activity's context becomes
 * available, through a listener added in the constructor.
 */
package com.ixberel.exchange.baseConfig;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SplashActivity extends BaseActivity2 {
  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    // The flag is set before injecting, so any repeat call returns at once.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    }
  }
}
