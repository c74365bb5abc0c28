package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ProjectSearchVm from its five constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectSearchVm_Factory implements Factory<ProjectSearchVm> {
  @Override
  public ProjectSearchVm get() {
    throw null;
  }

  /**
   * The arguments keep the constructor's order. Each type is distinct, so a mismatch fails to
   * compile.
   */
  public static ProjectSearchVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager, MMKVUtil mmkvUtil,
      CopyTradingRepository copyTradingRepository) {
    return new ProjectSearchVm(userAccountDataStore, exceptionManager, stringsManager, mmkvUtil, copyTradingRepository);
  }
}
