package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ProjectDetailVm for the view model component from its six constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailVm_Factory implements Factory<ProjectDetailVm> {
  @Override
  public ProjectDetailVm get() {
    throw null;
  }

  /**
   * Each argument goes to the ProjectDetailVm constructor in the same order. All six types differ,
   * so a reordered constructor fails to compile here instead of mixing up arguments.
   */
  public static ProjectDetailVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      ColorManager colorManager) {
    return new ProjectDetailVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, colorManager);
  }
}
