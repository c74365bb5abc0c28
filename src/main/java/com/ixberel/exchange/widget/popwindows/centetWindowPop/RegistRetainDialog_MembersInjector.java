/*
 * Dagger members injector for RegistRetainDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistRetainDialog_MembersInjector implements MembersInjector<RegistRetainDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(RegistRetainDialog instance) {
    }
}
