/*
 * Dagger factory for PersonalCenterVm, the widest view model here, built from ten dependencies.
 * Its static newInstance takes all ten from the caller and hands them to the constructor.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalCenterVm_Factory implements Factory<PersonalCenterVm> {
  @Override
  public PersonalCenterVm get() {
    throw null;
  }

  /**
   * The order of the parameters is user account store, exception manager, MMKV util, token
   * repository, context, partner repository, strings, config manager, access control and local
   * config. It must match the constructor exactly, because several types could be swapped by
   * mistake only where they are the same.
   */
  public static PersonalCenterVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil,
      UserTokenRepository userTokenRepository, Context context,
      PartnerRepository partnerRepository, StringsManager stringsManager,
      ConfigManager configManager, AccessControlHandler accessControlHandler,
      LocalConfigDataStore localConfigDataStore) {
    // Forwards every argument as is, so a null value reaches the constructor unchecked.
    return new PersonalCenterVm(userAccountDataStore, exceptionManager, mmkvUtil, userTokenRepository, context, partnerRepository, stringsManager, configManager, accessControlHandler, localConfigDataStore);
  }
}
