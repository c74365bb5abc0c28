package com.ixberel.exchange.future.safe.anticode;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AntiCodePageAct extends BaseActivity2
{
    public boolean injected;
    
    @Override
    public final void injectDependencies() {
        // The injected flag limits injection to one run, however often injectDependencies is
        // called.
        if (!this.injected) {
            this.injected = true;
            ((AntiCodePageAct_GeneratedInjector)this.generatedComponent()).injectAntiCodePageAct((AntiCodePageAct)this);
        }
    }
}
