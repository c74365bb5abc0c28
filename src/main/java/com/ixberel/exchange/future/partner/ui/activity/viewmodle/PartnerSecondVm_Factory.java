/*
 * Creates PartnerSecondVm for the dependency graph. newInstance forwards its five dependencies to
 * the view model's constructor: the strings manager, access control handler, copy trading
 * repository, partner repository and exception manager, in that order.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerSecondVm_Factory implements Factory<PartnerSecondVm> {
  @Override
  public PartnerSecondVm get() {
    throw null;
  }

  /**
   * Static and stateless; each call builds a new view model from exactly the arguments given.
   */
  public static PartnerSecondVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager) {
    return new PartnerSecondVm(stringsManager, accessControlHandler, copyTradingRepository, partnerRepository, exceptionManager);
  }
}
