package com.ixberel.exchange.future.assets.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetVerificationAct} once. */
public abstract class Hilt_AssetVerificationAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a reentrant call skips a second injection.
    if (!injected) {
      injected = true;
      ((AssetVerificationAct_GeneratedInjector) generatedComponent()).injectAssetVerificationAct((AssetVerificationAct)this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AssetVerificationAct activity;

    public InjectOnContextAvailable(AssetVerificationAct activity) {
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
