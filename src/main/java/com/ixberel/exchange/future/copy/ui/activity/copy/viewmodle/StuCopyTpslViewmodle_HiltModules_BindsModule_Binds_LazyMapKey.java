/*
 * Holds the full name of StuCopyTpslViewmodle as a string map key, so the view model map can be
 * keyed by name without loading the class itself.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuCopyTpslViewmodle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StuCopyTpslViewmodle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StuCopyTpslViewmodle";
}
