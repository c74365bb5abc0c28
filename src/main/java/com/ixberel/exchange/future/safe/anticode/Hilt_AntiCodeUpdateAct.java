/*
 * Injection base for AntiCodeUpdateAct on top of BaseActivity2. injectDependencies casts the
 * activity's component to the AntiCodeUpdateAct entry point and injects itself, and
 * InjectOnContextAvailable runs that step once the activity's context is available.
 */
package com.ixberel.exchange.future.safe.anticode;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AntiCodeUpdateAct extends BaseActivity2
{
    /**
     * Guards against double injection. It is set before the component call, so any later call does
     * nothing, even if the first injection threw.
     */
    public boolean injected;
    
    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ((AntiCodeUpdateAct_GeneratedInjector)this.generatedComponent()).injectAntiCodeUpdateAct((AntiCodeUpdateAct)this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener
    {
        public final AntiCodeUpdateAct activity;

        public InjectOnContextAvailable(final AntiCodeUpdateAct a) {
            this.activity = a;
        }

        @Override
        public final void onContextAvailable(android.content.Context componentActivity) {
            this.activity.injectDependencies();
        }
    }
}
