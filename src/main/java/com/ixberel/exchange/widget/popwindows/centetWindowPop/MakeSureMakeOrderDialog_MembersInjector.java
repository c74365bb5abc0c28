/*
 * Dagger members injector for MakeSureMakeOrderDialog; its injectMembers body is empty, so the
 * dialog passed in stays unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeSureMakeOrderDialog_MembersInjector implements MembersInjector<MakeSureMakeOrderDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MakeSureMakeOrderDialog instance) {
    }
}
