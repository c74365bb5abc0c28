package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetPNLAct} once. */
public abstract class Hilt_AssetPNLAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // Flag set first, so a nested call during injection returns immediately.
    if (!injected) {
      injected = true;
      ((AssetPNLAct_GeneratedInjector) generatedComponent()).injectAssetPNLAct((AssetPNLAct)this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AssetPNLAct activity;

    public InjectOnContextAvailable(AssetPNLAct activity) {
      this.activity = activity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(android.content.Context context) {
      // Delegates to inject(), whose flag keeps injection to a single run.
      activity.inject();
    }
  }
}
