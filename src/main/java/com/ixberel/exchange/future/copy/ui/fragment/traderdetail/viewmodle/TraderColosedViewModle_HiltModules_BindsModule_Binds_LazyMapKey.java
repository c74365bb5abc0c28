/*
 * String map key naming TraderColosedViewModle for Hilt's lazily keyed view model bindings.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TraderColosedViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference keeps the class from being removed during code shrinking.
   */
  @KeepFieldType
  static TraderColosedViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderColosedViewModle";
}
