/*
 * Base class for PartnerRebateSecondAct whose inject() delivers the activity to its Hilt injector
 * once, plus a listener that calls inject() once a context exists.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PartnerRebateSecondAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Flipped first so repeat or nested calls skip injection; generatedComponent() must return
      // an object implementing PartnerRebateSecondAct_GeneratedInjector, or the cast throws.
      injected = true;
      ((PartnerRebateSecondAct_GeneratedInjector) generatedComponent()).injectPartnerRebateSecondAct((PartnerRebateSecondAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(PartnerRebateSecondAct host) {
      this.host = host;
    }

    public final PartnerRebateSecondAct host;

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      host.inject();
    }
  }
}
