/*
 * Performs member injection on an already constructed ProjectManagementVm by calling its
 * no-argument init method, which is this injector's only effect.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectManagementVm_MembersInjector implements MembersInjector<ProjectManagementVm> {
  @Override
  public void injectMembers(ProjectManagementVm instance) {
    instance.init();
  }
}
