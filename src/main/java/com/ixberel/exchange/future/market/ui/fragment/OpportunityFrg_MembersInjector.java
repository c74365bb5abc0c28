/*
 * Member injector for OpportunityFrg. injectMembers has an empty body, so the instance is left
 * unchanged.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OpportunityFrg_MembersInjector implements MembersInjector<OpportunityFrg> {
  @Override
  public void injectMembers(OpportunityFrg instance) {
  }
}
