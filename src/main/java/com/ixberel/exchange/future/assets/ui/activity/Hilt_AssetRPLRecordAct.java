package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetRPLRecordAct} once. */
public abstract class Hilt_AssetRPLRecordAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // Only the first call injects; the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((AssetRPLRecordAct_GeneratedInjector) generatedComponent()).injectAssetRPLRecordAct((AssetRPLRecordAct)this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AssetRPLRecordAct activity;

    public InjectOnContextAvailable(AssetRPLRecordAct activity) {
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
