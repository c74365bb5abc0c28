package com.ixberel.exchange.future.market;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Base of ExchangeRateListAct. It runs Hilt injection at most once per instance through
 * injectIfNeeded.
 */
public abstract class Hilt_ExchangeRateListAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // ExchangeRateListAct extends Hilt_ExchangeRateListAct
    if (!injected) {
      // The flag is set before inject runs, so a repeated or nested call during injection does not
      // inject a second time.
      injected = true;
      ((ExchangeRateListAct_GeneratedInjector) generatedComponent()).inject((ExchangeRateListAct) this);
    }
  }

  /**
   * Holds the activity and forwards to its injectIfNeeded. After the first call, the injected flag
   * makes every later call do nothing.
   */
  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final ExchangeRateListAct owner;

    public InjectOnContextAvailable(ExchangeRateListAct owner) {
      this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
      owner.injectIfNeeded();
    }
  }
}
