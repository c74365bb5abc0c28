/*
 * Holds AddressOnchainEditViewModle's full class name as the string key for BindsModule's lazy map
 * entry. The string must match the class exactly, and keepFieldType keeps the type referenced for
 * a shrinker.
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
public final class AddressOnchainEditViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddressOnchainEditViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle";
}
