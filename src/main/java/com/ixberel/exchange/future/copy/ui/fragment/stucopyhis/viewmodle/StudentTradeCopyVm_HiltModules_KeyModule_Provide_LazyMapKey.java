/*
 * Holds the class name used as the lazy map key for the key-set binding, plus a field typed as
 * StudentTradeCopyVm.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentTradeCopyVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentTradeCopyVm keepFieldType;

  /**
   * The key-set lookup uses this full class name, so it must match StudentTradeCopyVm's qualified
   * name.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentTradeCopyVm";
}
