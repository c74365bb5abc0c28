/*
 * Base activity that injects SubModifyEmailAct's dependencies at most once. inject sets the
 * injected flag, then casts the component to SubModifyEmailAct_GeneratedInjector and calls its
 * inject. InjectOnContextAvailable calls inject when a context becomes available.
 */
package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubModifyEmailAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Because the flag is set first, a second call, from the listener or directly, returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((SubModifyEmailAct_GeneratedInjector) generatedComponent()).inject((SubModifyEmailAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final SubModifyEmailAct subModifyEmailAct;

    public InjectOnContextAvailable(SubModifyEmailAct subModifyEmailAct) {
      this.subModifyEmailAct = subModifyEmailAct;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      subModifyEmailAct.inject();
    }
  }
}
