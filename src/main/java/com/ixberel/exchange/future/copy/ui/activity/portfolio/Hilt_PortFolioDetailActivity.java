/*
 * Injects this activity through its component only while injected is false, and sets the flag
 * first so repeated inject() calls are skipped.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PortFolioDetailActivity extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PortFolioDetailActivity_GeneratedInjector) generatedComponent()).injectPortFolioDetailActivity((PortFolioDetailActivity) this);
    }
  }
}
