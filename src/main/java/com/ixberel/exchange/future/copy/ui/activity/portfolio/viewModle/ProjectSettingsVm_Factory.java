/*
 * Dagger factory that builds a ProjectSettingsVm from a single StringsManager provider. get asks
 * the provider for a value on every call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectSettingsVm_Factory implements Factory<ProjectSettingsVm> {
  private final Provider<StringsManager> stringsManagerProvider;

  public ProjectSettingsVm_Factory(Provider<StringsManager> stringsManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
  }

  @Override
  public ProjectSettingsVm get() {
    return newInstance(stringsManagerProvider.get());
  }

  public static ProjectSettingsVm_Factory create(Provider<StringsManager> stringsManagerProvider) {
    return new ProjectSettingsVm_Factory(stringsManagerProvider);
  }

  /**
   * Builds the view model from a ready StringsManager with no provider involved.
   */
  public static ProjectSettingsVm newInstance(StringsManager stringsManager) {
    return new ProjectSettingsVm(stringsManager);
  }
}
