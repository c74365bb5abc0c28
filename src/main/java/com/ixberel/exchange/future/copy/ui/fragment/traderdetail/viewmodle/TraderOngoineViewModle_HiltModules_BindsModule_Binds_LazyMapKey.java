/*
 * String map key naming TraderOngoineViewModle for Hilt's lazily keyed view model bindings.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TraderOngoineViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference keeps the class from being removed during code shrinking.
   */
  @KeepFieldType
  static TraderOngoineViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderOngoineViewModle";
}
