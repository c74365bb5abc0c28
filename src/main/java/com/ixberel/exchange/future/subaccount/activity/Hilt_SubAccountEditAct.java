/*
 * Base activity that injects SubAccountEditAct's dependencies at most once. inject sets the
 * injected flag, then casts the component to SubAccountEditAct_GeneratedInjector and calls its
 * inject. InjectOnContextAvailable calls inject when a context becomes available.
 */
package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubAccountEditAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Because the flag is set first, any later call does nothing, whichever of the listener or
    // direct caller runs first.
    if (!injected) {
      injected = true;
      ((SubAccountEditAct_GeneratedInjector) generatedComponent()).inject((SubAccountEditAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final SubAccountEditAct subAccountEditAct;

    public InjectOnContextAvailable(SubAccountEditAct subAccountEditAct) {
      this.subAccountEditAct = subAccountEditAct;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      subAccountEditAct.inject();
    }
  }
}
