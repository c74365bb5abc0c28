/*
 * Holds the BindsModule map entry's class key as the fully qualified UnFreezenAccountViewModle
 * name, next to a typed static field that keeps the class referenced.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UnFreezenAccountViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UnFreezenAccountViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle";
}
