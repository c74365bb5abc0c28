/*
 * Stores StuProShareViewModle's full class name as a Dagger lazy class-key string.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuProShareViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StuProShareViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuProShareViewModle";
}
