/*
 * Dagger members injector for MakeSureMakeSingleOrderDialog; injectMembers has an empty body, so
 * calling it leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeSureMakeSingleOrderDialog_MembersInjector implements MembersInjector<MakeSureMakeSingleOrderDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MakeSureMakeSingleOrderDialog instance) {
    }
}
