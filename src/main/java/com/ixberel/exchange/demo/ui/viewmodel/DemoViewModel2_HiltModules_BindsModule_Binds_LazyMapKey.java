package com.ixberel.exchange.demo.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DemoViewModel2_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
