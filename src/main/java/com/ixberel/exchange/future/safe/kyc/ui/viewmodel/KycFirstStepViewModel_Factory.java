/*
 * Dagger factory for KycFirstStepViewModel; its static newInstance builds the view model from nine
 * dependencies, handed straight to the constructor in the order they arrive.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFirstStepViewModel_Factory implements Factory<KycFirstStepViewModel> {

    @Override
    public final KycFirstStepViewModel get() {
        throw null;
    }

    /**
     * Arguments must come in exactly this order because the constructor takes them by position; no
     * argument is checked for null here.
     */
    public static KycFirstStepViewModel newInstance(
            PublicConfigDataStore publicConfigDataStore,
            LocalConfigDataStore localDataStore,
            KycRepository repository,
            ExceptionManager exceptionManager,
            StringsManager strings,
            UserAccountDataStore userAccountDataStore,
            UserSessionManager userSessionManager,
            ConfigManager configManager,
            Context context) {
        // A new view model is created on every call and nothing is cached, so any scoping is up to
        // the caller.
        return new KycFirstStepViewModel(publicConfigDataStore, localDataStore, repository, exceptionManager, strings, userAccountDataStore, userSessionManager, configManager, context);
    }
}
