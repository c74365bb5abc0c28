package com.ixberel.exchange.future.rewards.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Keeps the activity so its inject() can run once the activity has a context.
 */
class Hilt_RewardsFilterAct$1 implements OnContextAvailableListener {
  public Hilt_RewardsFilterAct$1(RewardsFilterAct activity) {
    this.activity = activity;
  }

  public final RewardsFilterAct activity;

  /**
   * Only delegates. The injected flag in the base class limits this to a single pass.
   */
  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    activity.inject();
  }
}
