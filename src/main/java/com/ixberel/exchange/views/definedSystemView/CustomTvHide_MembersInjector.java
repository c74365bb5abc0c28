/*
 * A Dagger members injector for CustomTvHide. Both methods end in the same step: fetch the
 * CustomTvHide_GeneratedInjector entry point from the instance's component, then let it inject the
 * instance's fields.
 */
package com.ixberel.exchange.views.definedSystemView;

import dagger.MembersInjector;
import dagger.hilt.EntryPoints;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomTvHide_MembersInjector implements MembersInjector<CustomTvHide> {
  @Override
  public void injectMembers(CustomTvHide instance) {
    injectInjection(instance);
  }

  /**
   * Injects any {@code @Inject} fields in the given instance.
   */
  public static void injectInjection(CustomTvHide instance) {
    CustomTvHide_GeneratedInjector injector = EntryPoints.get(instance, CustomTvHide_GeneratedInjector.class);
    injector.injectCustomTvHide(instance);
  }
}
