/*
 * Dagger members injector for KycSecondStepViewModel whose injectMembers body is empty, so calling
 * it changes nothing on the instance.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycSecondStepViewModel_MembersInjector implements MembersInjector<KycSecondStepViewModel> {

    @Override
    public void injectMembers(KycSecondStepViewModel instance) {
    }
}
