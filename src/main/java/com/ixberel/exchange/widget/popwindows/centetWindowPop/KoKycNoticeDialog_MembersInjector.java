/*
 * Dagger members injector for KoKycNoticeDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KoKycNoticeDialog_MembersInjector implements MembersInjector<KoKycNoticeDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(KoKycNoticeDialog instance) {
    }
}
