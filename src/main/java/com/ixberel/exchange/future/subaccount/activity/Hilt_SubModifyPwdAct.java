/*
 * Base activity that injects SubModifyPwdAct's dependencies at most once. inject sets the injected
 * flag, then casts the component to SubModifyPwdAct_GeneratedInjector and calls its inject.
 * InjectOnContextAvailable calls inject when a context becomes available.
 */
package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubModifyPwdAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before injecting, so later calls, from the listener or elsewhere, do
    // nothing.
    if (!injected) {
      injected = true;
      ((SubModifyPwdAct_GeneratedInjector) generatedComponent()).inject((SubModifyPwdAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final SubModifyPwdAct subModifyPwdAct;

    public InjectOnContextAvailable(SubModifyPwdAct subModifyPwdAct) {
      this.subModifyPwdAct = subModifyPwdAct;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      subModifyPwdAct.inject();
    }
  }
}
