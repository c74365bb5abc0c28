/*
 * Meets the MembersInjector contract for PartnerPageVm. Its injectMembers leaves the instance
 * unchanged.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartnerPageVm_MembersInjector implements MembersInjector<PartnerPageVm> {
    // no members to inject
    @Override
    public void injectMembers(PartnerPageVm instance) {
    }
}
