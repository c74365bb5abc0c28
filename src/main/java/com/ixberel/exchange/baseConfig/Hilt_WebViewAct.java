/*
 * Base class for WebViewAct that injects Hilt dependencies from a context-available listener
 * registered during construction.
 */
package com.ixberel.exchange.baseConfig;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_WebViewAct extends BaseActivity2 {
  public boolean injected = false;

  public Hilt_WebViewAct() {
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
    // Only the first call injects, because the flag is flipped before the injector runs.
    if (!injected) {
      injected = true;
      ((WebViewAct_GeneratedInjector) generatedComponent()).injectWebViewAct((WebViewAct) this);
    }
  }
}
