package com.ixberel.exchange.future.copy.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects CopyOrderRecordsMainAct once its context becomes available.
 */
class Hilt_CopyOrderRecordsMainAct$1 implements OnContextAvailableListener {
  public Hilt_CopyOrderRecordsMainAct$1(CopyOrderRecordsMainAct activity) {
    this.activity = activity;
  }

  public final CopyOrderRecordsMainAct activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // Repeated callbacks are harmless because inject() checks the injected flag.
    activity.inject();
  }
}
