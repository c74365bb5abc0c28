/*
 * Dagger members injector for BaseLaunchAppCore. Its injectMembers body is empty, so the instance
 * is left as given.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseLaunchAppCore_MembersInjector implements MembersInjector<BaseLaunchAppCore> {
  @Override
  public void injectMembers(BaseLaunchAppCore instance) {
  }
}
