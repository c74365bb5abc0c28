/*
 * Keeps the view model's full class name as a lazy map key string for Dagger, with a typed static
 * field kept so the named class stays tied to this key.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuPosPortDetailViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StuPosPortDetailViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.StuPosPortDetailViewModle";
}
