/*
 * Base for ConvertBillsAct that injects its members through the Hilt activity component, with a
 * listener that runs that injection once the activity's context is available.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ConvertBillsAct extends BaseActivity2 {
  /**
   * Set to true before the component call, so any later call, including each listener callback,
   * skips injection.
   */
  public boolean injected;

  // Injects members only on the first call.
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ConvertBillsAct_GeneratedInjector) generatedComponent()).inject((ConvertBillsAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final ConvertBillsAct owner;

    public InjectOnContextAvailable(final ConvertBillsAct owner) {
      this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      owner.inject();
    }
  }
}
