/*
 * Stores KycUploadVideoViewModel's fully qualified name as the lazy map key, with a kept field of
 * that type.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class KycUploadVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static KycUploadVideoViewModel keepFieldType;

  /**
   * Keys are matched by this string, so it must equal the class's real name.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel";
}
