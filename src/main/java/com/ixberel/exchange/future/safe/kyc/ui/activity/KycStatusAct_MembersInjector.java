/*
 * Dagger members injector for KycStatusAct whose injectMembers body is empty, so calling it
 * changes nothing on the instance.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycStatusAct_MembersInjector implements MembersInjector<KycStatusAct> {

    @Override
    public void injectMembers(KycStatusAct instance) {
    }
}
