/*
 * Builds InputSelectVm instances for Dagger. The static newInstance method does the construction,
 * passing seven collaborators straight into the constructor. The instance get() method returns no
 * ViewModel, so callers go through newInstance with dependencies they have already resolved.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InputSelectVm_Factory implements Factory<InputSelectVm> {
  @Override
  public InputSelectVm get() {
    // Always throws a NullPointerException
    throw null;
  }

  /**
   * Hilt's ViewModel component calls this with resolved dependencies. Its parameter order matches
   * the InputSelectVm constructor exactly, so adding, removing or reordering a constructor
   * parameter means changing this signature in step.
   */
  public static InputSelectVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler,
      MMKVUtil mmkvUtil, PartnerRepository partnerRepository, ExceptionManager exceptionManager,
      LocalConfigDataStore localConfigDataStore) {
    return new InputSelectVm(stringsManager, userAccountDataStore, accessControlHandler, mmkvUtil, partnerRepository, exceptionManager, localConfigDataStore);
  }
}
