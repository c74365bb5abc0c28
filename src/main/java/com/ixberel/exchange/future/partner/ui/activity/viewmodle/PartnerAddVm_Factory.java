/*
 * Dagger factory type for PartnerAddVm whose static newInstance builds the view model from five
 * dependencies; the empty scope and qualifier annotations declare the binding unscoped and
 * unqualified, and warnings for unchecked, raw and Kotlin-internal use are suppressed.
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
public final class PartnerAddVm_Factory implements Factory<PartnerAddVm> {
  @Override
  public final PartnerAddVm get() {
    throw null;
  }

  // Forwards the arguments to the constructor as given and in this order, so the parameter list
  // must follow the constructor's; nothing here checks for null.
  public static PartnerAddVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager) {
    return new PartnerAddVm(stringsManager, accessControlHandler, copyTradingRepository, partnerRepository, exceptionManager);
  }
}
