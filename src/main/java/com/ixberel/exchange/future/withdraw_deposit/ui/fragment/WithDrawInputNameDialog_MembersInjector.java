/*
 * Members injector for WithDrawInputNameDialog. Its injectMembers has an empty body, so passing
 * any instance, null included, sets nothing and leaves that instance unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithDrawInputNameDialog_MembersInjector implements MembersInjector<WithDrawInputNameDialog> {

    @Override
    public void injectMembers(WithDrawInputNameDialog instance) {
    }
}
