/*
 * Holds EditProfileViewModel's fully qualified name as the lazy key for the key-set entry, with
 * keepFieldType referencing the type so the name stays valid.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel";
}
