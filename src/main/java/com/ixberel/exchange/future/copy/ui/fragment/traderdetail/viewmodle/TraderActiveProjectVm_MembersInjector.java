/*
 * Performs member injection on an already constructed TraderActiveProjectVm by calling its
 * no-argument init method; with no fields or providers, that call is the injector's only effect.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraderActiveProjectVm_MembersInjector implements MembersInjector<TraderActiveProjectVm> {
  @Override
  public void injectMembers(TraderActiveProjectVm instance) {
    instance.init();
  }
}
