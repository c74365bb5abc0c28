/*
 * Builds LanguageSelectionVm objects for Dagger. The static newInstance takes seven dependencies
 * and passes them unchanged, in the constructor's order, to one constructor call, with no checks
 * and no caching.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectionVm_Factory implements Factory<LanguageSelectionVm> {
  @Override
  public final LanguageSelectionVm get() {
    throw null;
  }

  /**
   * The two store parameters have different types, UserAccountDataStore first and
   * LocalConfigDataStore fourth. Swapping them by mistake therefore fails to compile instead of
   * silently handing the view model the wrong store.
   */
  public static LanguageSelectionVm newInstance(UserAccountDataStore repository, MMKVUtil mmkvUtil,
      Context context, LocalConfigDataStore repository1, ExceptionManager exceptionManager,
      MarketManager marketManager, ConfigManager configManager) {
    return new LanguageSelectionVm(repository, mmkvUtil, context, repository1, exceptionManager, marketManager, configManager);
  }
}
