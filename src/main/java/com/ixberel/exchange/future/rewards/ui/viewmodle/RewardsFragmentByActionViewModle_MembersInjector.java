/*
 * Declares a Dagger MembersInjector for RewardsFragmentByActionViewModle, with qualifier metadata
 * that takes no arguments.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsFragmentByActionViewModle_MembersInjector implements MembersInjector<RewardsFragmentByActionViewModle> {
}
