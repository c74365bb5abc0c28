/*
 * Adds Hilt injection to KLineIndexConfigAct on top of BaseActivity2. inject() hands the activity
 * to its generated injector once, and InjectOnContextAvailable calls inject() when the activity's
 * context becomes available.
 */
package com.ixberel.exchange.views.kLine.set;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_KLineIndexConfigAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Any repeat call, such as a later context-available callback, returns without effect.
    if (!injected) {
      injected = true;
      ((KLineIndexConfigAct_GeneratedInjector) generatedComponent()).injectKLineIndexConfigAct((KLineIndexConfigAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final KLineIndexConfigAct activity;

    public InjectOnContextAvailable(KLineIndexConfigAct kLineIndexConfigAct) {
      this.activity = kLineIndexConfigAct;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
      this.activity.inject();
    }
  }
}
