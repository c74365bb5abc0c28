/*
 * Injects CaptureAct's members through its generated injector, at most once per instance, guarded
 * by the injected flag.
 */
package com.ixberel.exchange.widget.zxing.android;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CaptureAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((CaptureAct_GeneratedInjector) generatedComponent()).injectCaptureAct((CaptureAct) this);
    }
  }
}
