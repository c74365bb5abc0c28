/*
 * Dagger members injector for UpdateVersionDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateVersionDialog_MembersInjector implements MembersInjector<UpdateVersionDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(UpdateVersionDialog instance) {
    }
}
