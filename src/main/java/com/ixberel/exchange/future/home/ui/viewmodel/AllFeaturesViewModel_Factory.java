/*
 * Creates AllFeaturesViewModel objects for the Factory contract. The static newInstance method
 * takes nine collaborators and passes them straight to the view model's constructor in one fixed
 * order.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.DeepLinkUseCase;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllFeaturesViewModel_Factory implements Factory<AllFeaturesViewModel> {
  @Override
  public final AllFeaturesViewModel get() {
    throw null;
  }

  /**
   * Callers that already hold every dependency use this entry point. Nothing is cached, so each
   * call builds a separate view model.
   */
  public static AllFeaturesViewModel newInstance(ConfigManager configManager,
      ExceptionManager exceptionManager, MMKVUtil mMSp,
      MessageShowManager messageShowManager, AccessControlHandler accessControlHandler,
      DeepLinkUseCase deepLinkUseCase, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager, Context context) {
    // The argument order must match the constructor's parameter order. The nine parameters all
    // have different declared types, so a swap is normally a compile error unless one type extends
    // another.
    return new AllFeaturesViewModel(configManager, exceptionManager, mMSp, messageShowManager, accessControlHandler, deepLinkUseCase, userAccountDataStore, stringsManager, context);
  }
}
