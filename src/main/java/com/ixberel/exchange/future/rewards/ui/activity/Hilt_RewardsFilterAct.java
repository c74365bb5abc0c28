/*
 * Base activity for RewardsFilterAct that runs Hilt member injection at most once. inject() casts
 * the component from generatedComponent() to RewardsFilterAct_GeneratedInjector and hands over
 * this activity. InjectOnContextAvailable calls inject() once a context becomes available.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_RewardsFilterAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Setting the flag first makes a second call a no-op.
    if (!injected) {
      injected = true;
      ((RewardsFilterAct_GeneratedInjector) generatedComponent()).injectRewardsFilterAct((RewardsFilterAct) this);
    }
  }

 static final class InjectOnContextAvailable implements OnContextAvailableListener {
  public InjectOnContextAvailable(RewardsFilterAct activity) {
   this.activity = activity;
  }

  public final RewardsFilterAct activity;

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
   activity.inject();
  }
 }
}
