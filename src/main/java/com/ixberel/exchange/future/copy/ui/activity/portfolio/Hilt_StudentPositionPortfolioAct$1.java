package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Bridges context availability to injection, so injected fields are set during activity setup.
 */
class Hilt_StudentPositionPortfolioAct$1 implements OnContextAvailableListener {
  public final StudentPositionPortfolioAct activity;

  public Hilt_StudentPositionPortfolioAct$1(StudentPositionPortfolioAct activity) {
    this.activity = activity;
  }

  /**
   * The argument goes unused; injection always targets the activity passed to the constructor.
   */
  @Override
  public final void onContextAvailable(android.content.Context contextAwareActivity) {
    activity.inject();
  }
}
