package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProjectDetailProfitVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProjectDetailProfitVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm";
}
