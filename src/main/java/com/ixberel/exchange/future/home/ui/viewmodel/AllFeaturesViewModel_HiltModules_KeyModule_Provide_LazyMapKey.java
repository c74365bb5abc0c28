/*
 * Holds the class name used as the lazy string key for the KeyModule entry, which matches the
 * BindsModule key for the same view model.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AllFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Links the string to AllFeaturesViewModel so that a rename by a shrinker keeps the key correct.
   */
  @KeepFieldType
  static AllFeaturesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel";
}
