package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ProjectSettingsVm, whose only dependency is a StringsManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectSettingsVm_Factory implements Factory<ProjectSettingsVm> {
  @Override
  public ProjectSettingsVm get() {
    throw null;
  }

  /**
   * The single argument is passed through unchanged to the constructor.
   */
  public static ProjectSettingsVm newInstance(StringsManager stringsManager) {
    return new ProjectSettingsVm(stringsManager);
  }
}
