/*
 * Dagger members injector for KycFirstStepViewModel whose injectMembers body is empty, so calling
 * it changes nothing on the instance.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycFirstStepViewModel_MembersInjector implements MembersInjector<KycFirstStepViewModel> {

    @Override
    public void injectMembers(KycFirstStepViewModel instance) {
    }
}
