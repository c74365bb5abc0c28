/*
 * Declares a Dagger MembersInjector for RewardsFilterViewModle, with qualifier metadata that takes
 * no arguments.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsFilterViewModle_MembersInjector implements MembersInjector<RewardsFilterViewModle> {
}
