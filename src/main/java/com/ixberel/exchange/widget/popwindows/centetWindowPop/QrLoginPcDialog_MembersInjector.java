/*
 * Dagger members injector for QrLoginPcDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QrLoginPcDialog_MembersInjector implements MembersInjector<QrLoginPcDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(QrLoginPcDialog instance) {
    }
}
