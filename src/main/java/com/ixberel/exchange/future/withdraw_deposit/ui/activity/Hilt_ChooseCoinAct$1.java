package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the owner's inject() when the activity's context becomes available; repeats are ignored.
 */
class Hilt_ChooseCoinAct$1 implements OnContextAvailableListener {
  public final ChooseCoinAct owner;

  public Hilt_ChooseCoinAct$1(final ChooseCoinAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    owner.inject();
  }
}
