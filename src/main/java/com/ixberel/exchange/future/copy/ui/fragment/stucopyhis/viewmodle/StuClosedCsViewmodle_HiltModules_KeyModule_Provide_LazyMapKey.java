/*
 * Gives StuClosedCsViewmodle's full class name as a Dagger lazy class-key string.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuClosedCsViewmodle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StuClosedCsViewmodle keepFieldType;

  /**
   * This string must match the class name exactly; the annotations keep the two in step when the
   * class is shrunk or renamed.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuClosedCsViewmodle";
}
