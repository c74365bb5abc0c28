/*
 * Members injector for AntiPhishingCodeUpdateVm. injectMembers has an empty body and leaves the
 * instance unchanged, because its collaborators come in through the constructor that newInstance
 * calls.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingCodeUpdateVm_MembersInjector implements MembersInjector<AntiPhishingCodeUpdateVm>
{
    @Override
    public void injectMembers(final AntiPhishingCodeUpdateVm antiPhishingCodeUpdateVm) {
    }
}
