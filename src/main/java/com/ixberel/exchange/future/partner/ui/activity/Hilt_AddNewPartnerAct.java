/*
 * Base class for AddNewPartnerAct that runs its Hilt member injection at most once, and offers a
 * listener that triggers that injection when a context becomes available.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AddNewPartnerAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so repeated or reentrant calls return without injecting
    // twice.
    if (!injected) {
      injected = true;
      ((AddNewPartnerAct_GeneratedInjector) generatedComponent()).injectAddNewPartnerAct((AddNewPartnerAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(AddNewPartnerAct host) {
      this.host = host;
    }

    public final AddNewPartnerAct host;

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      host.inject();
    }
  }
}
