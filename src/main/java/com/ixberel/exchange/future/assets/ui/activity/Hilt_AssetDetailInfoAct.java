package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetDetailInfoAct} once. */
public abstract class Hilt_AssetDetailInfoAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // Only the first call injects; the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((AssetDetailInfoAct_GeneratedInjector) generatedComponent()).injectAssetDetailInfoAct((AssetDetailInfoAct)this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AssetDetailInfoAct activity;

    public InjectOnContextAvailable(AssetDetailInfoAct activity) {
      this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
      // Delegates to inject(), so a repeated callback does not inject twice.
      activity.inject();
    }
  }
}
