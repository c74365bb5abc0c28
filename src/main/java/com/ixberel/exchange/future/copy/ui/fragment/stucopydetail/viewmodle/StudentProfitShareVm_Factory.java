package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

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
public final class StudentProfitShareVm_Factory implements Factory<StudentProfitShareVm> {
  @Override
  public final StudentProfitShareVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  /**
   * Arguments pass through by position. A reordered constructor needs the same change here.
   */
  public static StudentProfitShareVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository) {
    return new StudentProfitShareVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository);
  }
}
