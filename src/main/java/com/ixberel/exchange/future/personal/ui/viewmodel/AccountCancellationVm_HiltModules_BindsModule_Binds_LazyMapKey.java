/*
 * Holds AccountCancellationVm's fully qualified name as the lazy class key string, with
 * keepFieldType referencing the type so the name stays valid.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountCancellationVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountCancellationVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm";
}
