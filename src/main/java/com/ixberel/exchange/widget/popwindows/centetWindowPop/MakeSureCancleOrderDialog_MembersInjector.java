/*
 * Dagger members injector for MakeSureCancleOrderDialog; its injectMembers body is empty, so the
 * dialog it receives is left unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeSureCancleOrderDialog_MembersInjector implements MembersInjector<MakeSureCancleOrderDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MakeSureCancleOrderDialog instance) {
    }
}
