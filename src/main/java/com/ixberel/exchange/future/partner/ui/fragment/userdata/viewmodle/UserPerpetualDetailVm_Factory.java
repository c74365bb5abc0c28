/*
 * Factory type through which the dependency graph is meant to obtain UserPerpetualDetailVm; it has
 * no fields and offers no static creation helpers.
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
public final class UserPerpetualDetailVm_Factory implements Factory<UserPerpetualDetailVm> {
  @Override
  public UserPerpetualDetailVm get() {
    throw null;
  }
}
