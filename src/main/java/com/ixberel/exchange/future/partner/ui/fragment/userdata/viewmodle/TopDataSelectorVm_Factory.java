/*
 * Builds TopDataSelectorVm instances for Dagger. Unlike the other partner ViewModels, it takes
 * five collaborators, including a copy-trading repository alongside the partner repository. The
 * static newInstance method performs the construction; get() yields no ViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopDataSelectorVm_Factory implements Factory<TopDataSelectorVm> {
  @Override
  public TopDataSelectorVm get() {
    // Always throws a NullPointerException
    throw null;
  }

  /**
   * Parameters follow the TopDataSelectorVm constructor order: strings, access control,
   * copy-trading repository, partner repository, then exception handling. Keep this list aligned
   * with that constructor.
   */
  public static TopDataSelectorVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager) {
    return new TopDataSelectorVm(stringsManager, accessControlHandler, copyTradingRepository, partnerRepository, exceptionManager);
  }
}
