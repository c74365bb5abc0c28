package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the owner's inject() when the activity's context becomes available; repeats are ignored.
 */
class Hilt_AssetBillsAct$1 implements OnContextAvailableListener {
  public final AssetBillsAct owner;

  public Hilt_AssetBillsAct$1(final AssetBillsAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    owner.inject();
  }
}
