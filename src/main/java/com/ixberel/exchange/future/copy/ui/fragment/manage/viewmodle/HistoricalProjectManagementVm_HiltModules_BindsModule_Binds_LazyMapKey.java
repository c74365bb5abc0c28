/*
 * Holds the view model's class name as a string for the lazy class key, with a typed field that
 * stops shrinking from removing or renaming the class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoricalProjectManagementVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HistoricalProjectManagementVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm";
}
