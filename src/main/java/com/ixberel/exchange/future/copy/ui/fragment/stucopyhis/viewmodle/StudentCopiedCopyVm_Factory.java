package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedCopyVm_Factory implements Factory<StudentCopiedCopyVm> {
  @Override
  public final StudentCopiedCopyVm get() {
    throw null;
  }

  /**
   * Constructs the view model directly from its four dependencies. The arguments go to the
   * constructor in the same order, so the parameter order must match the constructor's.
   */
  public static StudentCopiedCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore repository, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository) {
    return new StudentCopiedCopyVm(stringsManager, repository, exceptionManager, copyTradingRepository);
  }
}
