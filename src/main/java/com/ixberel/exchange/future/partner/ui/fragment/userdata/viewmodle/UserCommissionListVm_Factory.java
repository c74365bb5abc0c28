/*
 * Creates UserCommissionListVm instances for the dependency graph. newInstance hands its seven
 * collaborators straight to the view model constructor in the same order: string lookup, account
 * data, access control, key-value storage, partner repository, error handling and local config.
 * The class holds no state, so the static method can be called without an instance.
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
public final class UserCommissionListVm_Factory implements Factory<UserCommissionListVm> {
  @Override
  public UserCommissionListVm get() {
    throw null;
  }

  // No argument is checked for null here; whatever the caller passes reaches the constructor
  // unchanged.
  public static UserCommissionListVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler, MMKVUtil mmkvUtil,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager,
      LocalConfigDataStore localConfigDataStore) {
    return new UserCommissionListVm(stringsManager, userAccountDataStore, accessControlHandler, mmkvUtil,
        partnerRepository, exceptionManager, localConfigDataStore);
  }
}
