/*
 * Holds AppLockSetPatterPsdViewModel's fully qualified name as the string key of its BindsModule
 * map entry; keepFieldType keeps that class type referenced.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AppLockSetPatterPsdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppLockSetPatterPsdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSetPatterPsdViewModel";
}
