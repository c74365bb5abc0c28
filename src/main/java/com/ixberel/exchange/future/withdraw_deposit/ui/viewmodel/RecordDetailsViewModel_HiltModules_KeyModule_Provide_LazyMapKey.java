/*
 * Keeps the fully qualified class name used as the lazy map key for KeyModule's key-set entry,
 * plus a typed field that keeps the class reachable when code is shrunk.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecordDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecordDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel";
}
