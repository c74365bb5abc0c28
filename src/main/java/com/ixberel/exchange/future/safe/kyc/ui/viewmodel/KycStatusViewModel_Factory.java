/*
 * Dagger factory for KycStatusViewModel; its static newInstance builds the view model from seven
 * dependencies, handed straight to the constructor in the order they arrive.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycStatusViewModel_Factory implements Factory<KycStatusViewModel> {

    @Override
    public final KycStatusViewModel get() {
        throw null;
    }

    /**
     * Arguments must come in exactly this order because the constructor takes them by position;
     * unlike the other KYC factories, this one takes an access control handler and no KYC
     * repository.
     */
    public static KycStatusViewModel newInstance(
            UserAccountDataStore userAccountDataStore,
            ExceptionManager exceptionManager, StringsManager strings,
            AccessControlHandler accessControlHandler,
            PublicConfigDataStore publicConfigDataStore, ConfigManager configManager, Context context) {
        // A new view model is created on every call and nothing is cached or null-checked here.
        return new KycStatusViewModel(userAccountDataStore, exceptionManager, strings, accessControlHandler, publicConfigDataStore, configManager, context);
    }
}
