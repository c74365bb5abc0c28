/*
 * Dagger members injector for ProportionDisplayWidget. Its injectMembers body is empty, so it
 * leaves the instance unchanged.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProportionDisplayWidget_MembersInjector implements MembersInjector<ProportionDisplayWidget> {
  @Override
  public void injectMembers(ProportionDisplayWidget instance) {
  }
}
