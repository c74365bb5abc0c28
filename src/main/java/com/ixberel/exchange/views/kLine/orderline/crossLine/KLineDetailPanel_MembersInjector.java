/*
 * Dagger MembersInjector for KLineDetailPanel; injectMembers has an empty body, so calling it
 * leaves the panel unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KLineDetailPanel_MembersInjector implements MembersInjector<KLineDetailPanel> {
  @Override
  public void injectMembers(KLineDetailPanel instance) {
  }
}
