package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomeManagementVm_HiltModules_BindsModule_Binds_LazyMapKey {
  // This is a compile-time constant, inlined into every class that reads it.
  public static final int MAP_KEY = 0;
}
