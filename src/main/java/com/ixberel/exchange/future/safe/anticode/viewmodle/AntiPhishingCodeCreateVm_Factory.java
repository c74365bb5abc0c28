/*
 * Dagger factory for AntiPhishingCodeCreateVm whose static newInstance builds the view model
 * straight from a Context, ExceptionManager, UserAccountDataStore and StringsManager, in the
 * constructor's parameter order.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingCodeCreateVm_Factory implements Factory<AntiPhishingCodeCreateVm>
{
    /**
     * The four parameter types all differ, so passing arguments in the wrong order fails to
     * compile rather than at run time.
     */
    public static AntiPhishingCodeCreateVm newInstance(final Context context, final ExceptionManager exceptionManager, final UserAccountDataStore userAccountDataStore, final StringsManager stringsManager) {
        return new AntiPhishingCodeCreateVm(context, exceptionManager, userAccountDataStore, stringsManager);
    }
    
    @Override
    public final AntiPhishingCodeCreateVm get() {
        throw null;
    }
}
