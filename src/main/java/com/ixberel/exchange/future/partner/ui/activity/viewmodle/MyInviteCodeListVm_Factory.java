/*
 * Implements Dagger's Factory contract for MyInviteCodeListVm through one get() override; the
 * empty scope and qualifier annotations record that the binding has no scope and no qualifier.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyInviteCodeListVm_Factory implements Factory<MyInviteCodeListVm> {
  @Override
  public final MyInviteCodeListVm get() {
    throw null;
  }
}
