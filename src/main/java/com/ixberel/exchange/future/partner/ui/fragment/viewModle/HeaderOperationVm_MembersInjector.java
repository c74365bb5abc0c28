/*
 * Meets the MembersInjector contract for HeaderOperationVm. Its single dependency arrives through
 * the constructor, so injectMembers leaves the instance unchanged.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HeaderOperationVm_MembersInjector implements MembersInjector<HeaderOperationVm> {
    // no members to inject
    @Override
    public void injectMembers(HeaderOperationVm instance) {
    }
}
