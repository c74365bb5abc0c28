/*
 * Names TeaOrderHisViewModle by its full class name for Dagger's lazy class-keyed map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TeaOrderHisViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TeaOrderHisViewModle keepFieldType;

  /**
   * The key is compared by name, so this string must equal the class name; a shrinker rewrites
   * both together.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaOrderHisViewModle";
}
