/*
 * Holds the fully qualified PromotionViewModel name used as BindsModule's lazy class key. The
 * string must equal the class's real name, and keepFieldType keeps the class referenced for code
 * shrinkers.
 */
package com.ixberel.exchange.future.promotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.promotion.ui.PromotionViewModel";
}
