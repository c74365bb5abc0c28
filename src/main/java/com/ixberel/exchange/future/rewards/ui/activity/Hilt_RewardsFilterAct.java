package com.ixberel.exchange.future.rewards.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Base class for RewardsFilterAct that injects its members at most once per instance.
 */
public abstract class Hilt_RewardsFilterAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag makes later calls do nothing, so members are never injected twice when inject() is
    // reached more than once.
    if (!injected) {
      injected = true;
      ((RewardsFilterAct_GeneratedInjector) generatedComponent()).injectRewardsFilterAct((RewardsFilterAct) this);
    }
  }
}
