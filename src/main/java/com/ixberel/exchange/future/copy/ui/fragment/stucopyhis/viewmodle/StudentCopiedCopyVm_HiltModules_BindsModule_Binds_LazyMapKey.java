/*
 * String key naming StudentCopiedCopyVm for the BindsModule map entry; the kept field stops the
 * class from being dropped while this key still refers to it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopiedCopyVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StudentCopiedCopyVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentCopiedCopyVm";
}
