package com.ixberel.exchange.future.copy.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Base activity that runs Hilt injection for CopyOrderRecordsMainAct at most once. inject() guards
 * on the injected flag, then casts the generated component to the entry point and injects this
 * activity; InjectOnContextAvailable forwards a context-available callback into inject().
 */
public abstract class Hilt_CopyOrderRecordsMainAct extends BaseActivity2 {
  /**Whether injection has occurred.*/
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so a later call through the listener or directly returns without
      // injecting twice.
      injected = true;
      ((CopyOrderRecordsMainAct_GeneratedInjector)generatedComponent()).inject(((CopyOrderRecordsMainAct)this));
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(CopyOrderRecordsMainAct activity) {
      this.activity = activity;
    }

    public final CopyOrderRecordsMainAct activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
      activity.inject();
    }
  }
}
