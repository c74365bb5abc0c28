/*
 * Creates InvitePageVm instances for dependency injection: newInstance hands its seven
 * collaborators to the view-model constructor in the same order.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvitePageVm_Factory implements Factory<InvitePageVm> {
    /**
     * The argument order must match InvitePageVm's constructor: strings manager, user account
     * store, access control handler, MMKVUtil, partner repository, exception manager, then local
     * config store. Each call builds a new instance, and no argument is checked for null here.
     */
    public static InvitePageVm newInstance(StringsManager stringsManager, UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler, MMKVUtil mMKVUtil, PartnerRepository partnerRepository, ExceptionManager ExceptionManager, LocalConfigDataStore localConfigDataStore) {
        return new InvitePageVm(stringsManager, userAccountDataStore, accessControlHandler, mMKVUtil, partnerRepository, ExceptionManager, localConfigDataStore);
    }

    @Override
    public final InvitePageVm get() {
        throw null;
    }
}
