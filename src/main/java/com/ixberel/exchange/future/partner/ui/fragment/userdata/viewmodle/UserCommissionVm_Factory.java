/*
 * Creates UserCommissionVm instances for the dependency graph. newInstance takes the same seven
 * collaborators as the commission list view model, from string lookup and account data through
 * partner repository and local config. It forwards them positionally to the constructor and keeps
 * no state between calls.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCommissionVm_Factory implements Factory<UserCommissionVm> {
  @Override
  public UserCommissionVm get() {
    throw null;
  }

  // Each call builds a new view model; nothing is cached here, and arguments pass through without
  // null checks.
  public static UserCommissionVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler, MMKVUtil mmkvUtil,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager,
      LocalConfigDataStore localConfigDataStore) {
    return new UserCommissionVm(stringsManager, userAccountDataStore, accessControlHandler, mmkvUtil,
        partnerRepository, exceptionManager, localConfigDataStore);
  }
}
