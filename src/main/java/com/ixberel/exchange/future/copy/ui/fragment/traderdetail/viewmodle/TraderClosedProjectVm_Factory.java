package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TraderClosedProjectVm. The empty scope and qualifier metadata mean the
 * binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraderClosedProjectVm_Factory implements Factory<TraderClosedProjectVm> {
  @Override
  public TraderClosedProjectVm get() {
    throw null;
  }

  // Builds the view model from the four dependencies, passed straight through in the constructor's
  // order. Nothing is null-checked here, so a null reaches the constructor as given.
  public static TraderClosedProjectVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userDataSource, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository) {
    return new TraderClosedProjectVm(stringsManager, userDataSource, exceptionManager, copyTradingRepository);
  }
}
