/*
 * Dagger members injector for BaseActivity2 with an empty injectMembers body, so the instance is
 * left unchanged.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity2_MembersInjector implements MembersInjector<BaseActivity2> {
  @Override
  public void injectMembers(BaseActivity2 instance) {
  }
}
