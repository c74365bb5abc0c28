/*
 * Gives KeyModule's lazily keyed key-set entry its key as a class-name string, so forming the key
 * does not load the class.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BindEmailVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The declared type keeps BindEmailVerifyViewModel consistent with this key through shrinking.
   */
  @KeepFieldType
  static BindEmailVerifyViewModel keepFieldType;

  /**
   * Must match the fully qualified class name and the BindsModule key exactly.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel";
}
