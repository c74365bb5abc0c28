/*
 * Creates HeaderOperationVm instances for dependency injection.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeaderOperationVm_Factory implements Factory<HeaderOperationVm> {
    /**
     * Hands the given StringsManager straight to the constructor, so each call returns a new view
     * model and nothing is cached.
     */
    public static HeaderOperationVm newInstance(StringsManager stringsManager) {
        return new HeaderOperationVm(stringsManager);
    }

    @Override
    public final HeaderOperationVm get() {
        throw null;
    }
}
