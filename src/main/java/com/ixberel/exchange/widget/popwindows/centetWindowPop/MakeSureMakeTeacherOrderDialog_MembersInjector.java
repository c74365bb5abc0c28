/*
 * Dagger members injector for MakeSureMakeTeacherOrderDialog; injectMembers has an empty body, so
 * calling it leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeSureMakeTeacherOrderDialog_MembersInjector implements MembersInjector<MakeSureMakeTeacherOrderDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MakeSureMakeTeacherOrderDialog instance) {
    }
}
