/*
 * Pairs the string map key with a typed reference for KeyModule's lazy class key, so the key-set
 * entry is keyed by name without loading the class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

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
public final class ProjectCenterVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProjectCenterVm keepFieldType;

  // Must equal the view model's fully qualified class name.
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm";
}
