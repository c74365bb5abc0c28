/*
 * Dagger factory for KycSecondStepViewModel; newInstance passes its four dependencies (repository,
 * exception manager, strings and context) to the constructor in that order.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycSecondStepViewModel_Factory implements Factory<KycSecondStepViewModel> {

    @Override
    public final KycSecondStepViewModel get() {
        throw null;
    }

    public static KycSecondStepViewModel newInstance(
            KycRepository repository,
                                                     ExceptionManager exceptionManager,
                                                     StringsManager strings, Context context) {
        // Returns a fresh view model on every call; nothing is cached or null-checked here, so the
        // caller owns any scoping.
        return new KycSecondStepViewModel(repository, exceptionManager, strings, context);
    }
}
