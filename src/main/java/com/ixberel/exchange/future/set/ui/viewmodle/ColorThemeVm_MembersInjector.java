/*
 * Member injector for ColorThemeVm. injectMembers leaves the passed instance unchanged, because
 * its dependencies reach it through the factory's constructor call.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ColorThemeVm_MembersInjector implements MembersInjector<ColorThemeVm> {
  @Override
  public void injectMembers(ColorThemeVm instance) {
  }
}
