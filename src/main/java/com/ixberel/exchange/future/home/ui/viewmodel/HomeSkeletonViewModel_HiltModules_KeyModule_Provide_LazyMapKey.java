/*
 * String key for HomeSkeletonViewModel, spelled as its full class name; @IdentifierNameString
 * flags the string as a class name rather than plain text.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeSkeletonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeSkeletonViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.HomeSkeletonViewModel";
}
