/*
 * Builds ChangePsdNoticeViewModel for the dependency graph through the static newInstance, which
 * takes its four collaborators directly rather than through providers.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePsdNoticeViewModel_Factory implements Factory<ChangePsdNoticeViewModel> {
  @Override
  public final ChangePsdNoticeViewModel get() {
    throw null;
  }

  /**
   * Each argument is forwarded unchanged in arrival order, publicConfigDataStore first and
   * appContext last; nothing is checked for null here.
   */
  public static ChangePsdNoticeViewModel newInstance(PublicConfigDataStore publicConfigDataStore,
      ConfigManager configManager, StringsManager stringsManager, Context appContext) {
    return new ChangePsdNoticeViewModel(publicConfigDataStore, configManager, stringsManager,
        appContext);
  }
}
