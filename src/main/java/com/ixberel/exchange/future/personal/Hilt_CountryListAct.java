package com.ixberel.exchange.future.personal;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CountryListAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected once per instance.
        if (!injected) {
            injected = true;
            ((CountryListAct_GeneratedInjector) generatedComponent()).injectCountryListAct((CountryListAct) this);
        }
    }
}
