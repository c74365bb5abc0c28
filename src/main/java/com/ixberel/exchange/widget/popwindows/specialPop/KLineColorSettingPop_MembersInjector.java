/*
 * Dagger members injector for KLineColorSettingPop; injectMembers has an empty body, so calling it
 * sets no fields.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KLineColorSettingPop_MembersInjector implements MembersInjector<KLineColorSettingPop> {

    @Override
    public void injectMembers(KLineColorSettingPop kLineColorSettingPop) {
    }
}
