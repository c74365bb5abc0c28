package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetBillStatementAct} once. */
public abstract class Hilt_AssetBillStatementAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a reentrant call skips a second injection.
    if (!injected) {
      injected = true;
      ((AssetBillStatementAct_GeneratedInjector) generatedComponent()).injectAssetBillStatementAct((AssetBillStatementAct)this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AssetBillStatementAct activity;

    public InjectOnContextAvailable(AssetBillStatementAct activity) {
      this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
      // Goes through inject(), whose flag turns every callback after the first into a no-op.
      activity.inject();
    }
  }
}
