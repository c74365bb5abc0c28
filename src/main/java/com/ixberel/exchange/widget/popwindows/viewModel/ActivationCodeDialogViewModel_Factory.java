/*
 * Creates ActivationCodeDialogViewModel objects for Dagger. newInstance passes its six
 * dependencies, unchanged and in order, to the view model's constructor. Because the class
 * implements Dagger's Factory interface, a component can hold it as the provider of this view
 * model.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ReCaptchaManager;
import com.ixberel.exchange.utils.StringsManager;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ActivationCodeDialogViewModel_Factory implements Factory<ActivationCodeDialogViewModel> {
  @Override
  public ActivationCodeDialogViewModel get() {
    throw null;
  }

  // The argument order must match the constructor's parameter order. The caller supplies every
  // dependency, nothing here checks for null, and each call builds a new, uncached view model.
  public static ActivationCodeDialogViewModel newInstance(Context context,
      UserSessionManager userSessionManager, ReCaptchaManager reCaptchaManager,
      HttpErrorCodeManager httpErrorCodeManager, UserAccountDataStore userAccount,
      StringsManager stringsManager) {
    return new ActivationCodeDialogViewModel(context, userSessionManager, reCaptchaManager, httpErrorCodeManager, userAccount, stringsManager);
  }
}
