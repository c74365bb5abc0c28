/*
 * Dagger factory for AntiPhishingCodeVm whose static newInstance builds the view model straight
 * from a Context, UserAccountDataStore and StringsManager, in the constructor's parameter order.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingCodeVm_Factory implements Factory<AntiPhishingCodeVm>
{
    /**
     * The three parameter types all differ, so passing arguments in the wrong order fails to
     * compile rather than at run time.
     */
    public static AntiPhishingCodeVm newInstance(final Context context, final UserAccountDataStore userAccountDataStore, final StringsManager stringsManager) {
        return new AntiPhishingCodeVm(context, userAccountDataStore, stringsManager);
    }
    
    @Override
    public final AntiPhishingCodeVm get() {
        throw null;
    }
}
