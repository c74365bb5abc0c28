package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailProfitVm_Factory implements Factory<ProjectDetailProfitVm> {
  /**
   * Returns a new ProjectDetailProfitVm on each call. The arguments are passed on by position, in
   * the constructor's order.
   */
  public static ProjectDetailProfitVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, CopyTradingRepository copyTradingRepository) {
    return new ProjectDetailProfitVm(exceptionManager, stringsManager, copyTradingRepository);
  }

  @Override
  public final ProjectDetailProfitVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
