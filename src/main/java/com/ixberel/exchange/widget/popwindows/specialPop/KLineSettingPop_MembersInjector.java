/*
 * Dagger members injector for KLineSettingPop whose injectMembers is empty and assigns nothing.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KLineSettingPop_MembersInjector implements MembersInjector<KLineSettingPop> {

    @Override
    public void injectMembers(KLineSettingPop kLineSettingPop) {
    }
}
