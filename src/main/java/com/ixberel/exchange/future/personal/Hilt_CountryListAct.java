/*
 * Performs Hilt injection for a CountryListAct at most once by casting generatedComponent() to the
 * CountryListAct entry point; the nested listener calls the same inject when a context becomes
 * available.
 */
package com.ixberel.exchange.future.personal;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CountryListAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeat or reentrant calls return at once and an
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((CountryListAct_GeneratedInjector) generatedComponent()).injectCountryListAct((CountryListAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final CountryListAct activity;

        public InjectOnContextAvailable(CountryListAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
