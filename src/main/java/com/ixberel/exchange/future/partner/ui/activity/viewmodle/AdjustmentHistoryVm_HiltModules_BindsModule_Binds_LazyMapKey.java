/*
 * Holds the lazy class key of AdjustmentHistoryVm's BindsModule map entry as a class-name string.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class AdjustmentHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdjustmentHistoryVm keepFieldType;

  // Must equal AdjustmentHistoryVm's fully qualified name, because the map entry is keyed by this
  // string rather than by the Class object.
  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm";
}
