/*
 * Base activity that injects SubAccountAct's dependencies at most once. inject sets the injected
 * flag, then casts the component to SubAccountAct_GeneratedInjector and calls its inject.
 * InjectOnContextAvailable is a listener that triggers inject when a context becomes available.
 */
package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubAccountAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a repeat call, from the listener or directly, returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      ((SubAccountAct_GeneratedInjector) generatedComponent()).inject((SubAccountAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final SubAccountAct subAccountAct;

    public InjectOnContextAvailable(SubAccountAct subAccountAct) {
      this.subAccountAct = subAccountAct;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      subAccountAct.inject();
    }
  }
}
