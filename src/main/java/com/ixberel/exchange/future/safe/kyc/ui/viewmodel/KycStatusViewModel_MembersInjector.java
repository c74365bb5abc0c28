/*
 * Dagger members injector for KycStatusViewModel whose injectMembers body is empty, so calling it
 * changes nothing on the instance.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycStatusViewModel_MembersInjector implements MembersInjector<KycStatusViewModel> {

    @Override
    public void injectMembers(KycStatusViewModel instance) {
    }
}
