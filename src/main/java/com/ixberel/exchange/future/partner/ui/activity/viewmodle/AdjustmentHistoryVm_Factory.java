/*
 * Dagger factory type for AdjustmentHistoryVm whose static newInstance builds the view model from
 * its five dependencies; the empty scope and qualifier annotations mark the binding as unscoped
 * and unqualified, and the suppression list silences unchecked, raw-type and Kotlin-internal
 * warnings.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustmentHistoryVm_Factory implements Factory<AdjustmentHistoryVm> {
  @Override
  public final AdjustmentHistoryVm get() {
    throw null;
  }

  // Passes its arguments to the constructor unchanged and in this order, so this parameter list
  // must track the constructor's; no null checks happen here.
  public static AdjustmentHistoryVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager) {
    return new AdjustmentHistoryVm(stringsManager, accessControlHandler, copyTradingRepository, partnerRepository, exceptionManager);
  }
}
