package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds TeacherDetailVm from its three constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherDetailVm_Factory implements Factory<TeacherDetailVm> {
  @Override
  public TeacherDetailVm get() {
    throw null;
  }

  /**
   * The parameter order here is exception manager, then account store, then strings. This differs
   * from the other factories, so keep it in line with the TeacherDetailVm constructor.
   */
  public static TeacherDetailVm newInstance(ExceptionManager exceptionManager,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new TeacherDetailVm(exceptionManager, userAccountDataStore, stringsManager);
  }
}
