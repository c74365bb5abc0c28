/*
 * Holds ConvertBillsViewModle's full class name as the string key for KeyModule's key-set entry.
 * It must equal the BindsModule key, and keepFieldType keeps the type referenced for a shrinker.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertBillsViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConvertBillsViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle";
}
