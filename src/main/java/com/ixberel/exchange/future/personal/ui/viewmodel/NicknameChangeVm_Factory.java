/*
 * Dagger factory type for NicknameChangeVm; it has no provider fields and no static newInstance,
 * only the Factory get() override.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NicknameChangeVm_Factory implements Factory<NicknameChangeVm> {
  @Override
  public NicknameChangeVm get() {
    throw null;
  }
}
