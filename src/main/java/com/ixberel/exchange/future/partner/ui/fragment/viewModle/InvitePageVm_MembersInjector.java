/*
 * Meets the MembersInjector contract for InvitePageVm. Its seven dependencies arrive through the
 * constructor, so injectMembers leaves the instance unchanged.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvitePageVm_MembersInjector implements MembersInjector<InvitePageVm> {
    // no members to inject
    @Override
    public void injectMembers(InvitePageVm instance) {
    }
}
