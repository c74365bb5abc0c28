/*
 * Dagger members injector for ShowKycGuideRewardDialog; its injectMembers body is empty, so the
 * dialog passed in stays unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShowKycGuideRewardDialog_MembersInjector implements MembersInjector<ShowKycGuideRewardDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(ShowKycGuideRewardDialog instance) {
    }
}
