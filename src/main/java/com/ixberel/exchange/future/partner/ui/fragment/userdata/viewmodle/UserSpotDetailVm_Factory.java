/*
 * Factory type through which the dependency graph is meant to obtain UserSpotDetailVm; it holds no
 * fields and no static creation helpers.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSpotDetailVm_Factory implements Factory<UserSpotDetailVm> {
  @Override
  public UserSpotDetailVm get() {
    throw null;
  }
}
