/*
 * Stores StuCopyDetailCurViewModle's full class name as a Dagger lazy class-key string.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuCopyDetailCurViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StuCopyDetailCurViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuCopyDetailCurViewModle";
}
