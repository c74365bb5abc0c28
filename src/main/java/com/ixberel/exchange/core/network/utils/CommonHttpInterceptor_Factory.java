/*
 * Dagger factory for CommonHttpInterceptor: each get call builds a new instance with the
 * no-argument constructor, so callers never share one instance.
 */
package com.ixberel.exchange.core.network.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonHttpInterceptor_Factory implements Factory<CommonHttpInterceptor> {
  @Override
  public CommonHttpInterceptor get() {
    return new CommonHttpInterceptor();
  }

  public static final class InstanceHolder {
  }
}
