/*
 * Pairs the string map key with a typed reference for KeyModule's lazy class key, so the key-set
 * entry is keyed by name without loading the view-model class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraderActiveProjectVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TraderActiveProjectVm keepFieldType;

  // Must equal the view model's fully qualified class name.
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm";
}
