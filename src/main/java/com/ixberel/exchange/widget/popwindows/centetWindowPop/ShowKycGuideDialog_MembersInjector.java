/*
 * Dagger members injector for ShowKycGuideDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShowKycGuideDialog_MembersInjector implements MembersInjector<ShowKycGuideDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(ShowKycGuideDialog instance) {
    }
}
