/*
 * Dagger MembersInjector for KLineDrawFragLayout; injectMembers has an empty body, so calling it
 * leaves the layout unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KLineDrawFragLayout_MembersInjector implements MembersInjector<KLineDrawFragLayout> {
  @Override
  public void injectMembers(KLineDrawFragLayout instance) {
  }
}
