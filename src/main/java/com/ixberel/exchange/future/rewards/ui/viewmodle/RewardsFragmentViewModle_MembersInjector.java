/*
 * Declares a Dagger MembersInjector for RewardsFragmentViewModle, with qualifier metadata that
 * takes no arguments.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsFragmentViewModle_MembersInjector implements MembersInjector<RewardsFragmentViewModle> {
}
