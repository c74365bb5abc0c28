package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Ties injection to the moment the activity's context is available, not to construction.
 */
class Hilt_TeacherPortfolioInfoAct$1 implements OnContextAvailableListener {
  public final TeacherPortfolioInfoAct activity;

  public Hilt_TeacherPortfolioInfoAct$1(TeacherPortfolioInfoAct activity) {
    this.activity = activity;
  }

  /**
   * Ignores the received activity and injects the one it holds.
   */
  @Override
  public final void onContextAvailable(android.content.Context contextAwareActivity) {
    activity.inject();
  }
}
