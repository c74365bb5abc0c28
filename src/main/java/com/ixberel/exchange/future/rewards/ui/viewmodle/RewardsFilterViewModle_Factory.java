/*
 * Dagger Factory for RewardsFilterViewModle. newInstance builds the view model directly, passing
 * the Context and the StringsManager to its constructor in that order.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsFilterViewModle_Factory implements Factory<RewardsFilterViewModle> {
  public static RewardsFilterViewModle newInstance(Context context, StringsManager stringsManager) {
    return new RewardsFilterViewModle(context, stringsManager);
  }

  @Override
  public final RewardsFilterViewModle get() {
    throw null;
  }
}
