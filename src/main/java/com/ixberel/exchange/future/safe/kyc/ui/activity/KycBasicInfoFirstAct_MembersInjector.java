/*
 * Dagger members injector for KycBasicInfoFirstAct whose injectMembers body is empty, so calling
 * it changes nothing on the instance.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycBasicInfoFirstAct_MembersInjector implements MembersInjector<KycBasicInfoFirstAct> {

    @Override
    public void injectMembers(KycBasicInfoFirstAct instance) {
    }
}
