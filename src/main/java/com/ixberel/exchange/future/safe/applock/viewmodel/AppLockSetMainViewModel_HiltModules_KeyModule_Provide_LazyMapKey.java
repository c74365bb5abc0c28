/*
 * Holds AppLockSetMainViewModel's fully qualified name as the string key of its KeyModule map
 * entry; keepFieldType keeps that class type referenced.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AppLockSetMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppLockSetMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSetMainViewModel";
}
