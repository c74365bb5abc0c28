/*
 * Dagger members injector for MakeSureMakeBilaterlOrderDialog; injectMembers has an empty body, so
 * calling it leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeSureMakeBilaterlOrderDialog_MembersInjector implements MembersInjector<MakeSureMakeBilaterlOrderDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MakeSureMakeBilaterlOrderDialog instance) {
    }
}
