/*
 * Meets the MembersInjector contract for UserManagementPageVm. Its injectMembers leaves the given
 * instance unchanged.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserManagementPageVm_MembersInjector implements MembersInjector<UserManagementPageVm> {
    // no members to inject
    @Override
    public void injectMembers(UserManagementPageVm instance) {
    }
}
