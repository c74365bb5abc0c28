/*
 * String map key naming StuCopiedPortViewModle for Hilt's lazily keyed view model bindings.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuCopiedPortViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference keeps the class through code shrinking.
   */
  @KeepFieldType
  static StuCopiedPortViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StuCopiedPortViewModle";
}
