/*
 * Creates PartnerCommissionSecondVm for the dependency graph. newInstance passes its six
 * dependencies straight to the view model's constructor: the strings manager, access control
 * handler, copy trading repository, partner repository, exception manager and MMKVUtil, in that
 * order.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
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
public final class PartnerCommissionSecondVm_Factory implements Factory<PartnerCommissionSecondVm> {
  @Override
  public PartnerCommissionSecondVm get() {
    throw null;
  }

  /**
   * Static, so a view model can be built without a factory instance; every argument is forwarded
   * unchanged and nothing is cached between calls.
   */
  public static PartnerCommissionSecondVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager, MMKVUtil mmkvUtil) {
    return new PartnerCommissionSecondVm(stringsManager, accessControlHandler, copyTradingRepository, partnerRepository, exceptionManager, mmkvUtil);
  }
}
