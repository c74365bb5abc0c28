package com.ixberel.exchange.future.copy.ui.activity.copy;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Base for CopyStudentTPSlAct that hooks it into its Hilt component.
 */
public abstract class Hilt_CopyStudentTPSlAct extends BaseActivity2 {
  /**Whether injection has occurred.*/
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so any later call does nothing and fields are injected at most once.
      injected = true;
      ((CopyStudentTPSlAct_GeneratedInjector)generatedComponent()).inject(((CopyStudentTPSlAct)this));
    }
  }
}
