package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CreateProjectVm. The static newInstance wires in seven dependencies, including
 * MMKVUtil, and passes them to the constructor unchanged.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateProjectVm_Factory implements Factory<CreateProjectVm> {
  /**
   * Builds a fresh CreateProjectVm on each call and keeps nothing. Arguments are forwarded by
   * position, so their order must match the CreateProjectVm constructor exactly.
   */
  public static CreateProjectVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new CreateProjectVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, mmkvUtil, colorManager);
  }

  @Override
  public final CreateProjectVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
