/*
 * Member injector for FloatMarketAct with an empty injectMembers, so it sets nothing on the
 * instance.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FloatMarketAct_MembersInjector implements MembersInjector<FloatMarketAct> {

  /**
   * Returns at once for any argument, including null, because the body is empty.
   */
  @Override
  public void injectMembers(FloatMarketAct instance) {
  }
}
