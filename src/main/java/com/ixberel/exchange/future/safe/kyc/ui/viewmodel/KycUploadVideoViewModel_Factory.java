/*
 * Dagger factory for KycUploadVideoViewModel; newInstance passes its five dependencies
 * (repository, user account store, exception manager, strings and context) to the constructor in
 * that order.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycUploadVideoViewModel_Factory implements Factory<KycUploadVideoViewModel> {

    @Override
    public final KycUploadVideoViewModel get() {
        throw null;
    }

    /**
     * Arguments must come in exactly this order because the constructor takes them by position.
     */
    public static KycUploadVideoViewModel newInstance(
            KycRepository repository,
                                                      UserAccountDataStore userAccountDataStore,
                                                      ExceptionManager exceptionManager,
                                                      StringsManager strings, Context context) {
        // A new view model is created on every call, and nothing is cached or null-checked here.
        return new KycUploadVideoViewModel(repository, userAccountDataStore, exceptionManager, strings, context);
    }
}
