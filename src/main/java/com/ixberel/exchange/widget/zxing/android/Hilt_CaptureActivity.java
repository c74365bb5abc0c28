/*
 * Injects CaptureActivity's members through its generated injector only once per instance; the
 * injected flag is set before the call.
 */
package com.ixberel.exchange.widget.zxing.android;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CaptureActivity extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((CaptureActivity_GeneratedInjector) generatedComponent()).injectCaptureActivity((CaptureActivity) this);
    }
  }
}
