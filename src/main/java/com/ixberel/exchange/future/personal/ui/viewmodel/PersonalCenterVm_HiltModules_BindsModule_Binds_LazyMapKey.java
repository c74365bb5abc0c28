package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PersonalCenterVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindingKey = 0;
}
