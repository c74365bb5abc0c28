package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ProjectManagementVm. The empty scope and qualifier metadata mean the binding
 * has no scope and no qualifier.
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
public final class ProjectManagementVm_Factory implements Factory<ProjectManagementVm> {
  @Override
  public ProjectManagementVm get() {
    throw null;
  }

  // Builds the view model from seven dependencies, passed straight through in the constructor's
  // order. Every parameter has a distinct type, so a reordering fails to compile. Nothing is
  // null-checked here.
  public static ProjectManagementVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userDataSource, AccessControlHandler accessControlHandler,
      MMKVUtil mmkvUtil, CopyTradingRepository copyTradingRepository,
      ExceptionManager exceptionManager, LocalConfigDataStore localConfigDataStore) {
    return new ProjectManagementVm(stringsManager, userDataSource, accessControlHandler, mmkvUtil, copyTradingRepository, exceptionManager, localConfigDataStore);
  }
}
