/*
 * Members injector for AntiPhishingCodeVm. injectMembers has an empty body and leaves the instance
 * unchanged, because its collaborators come in through the constructor that newInstance calls.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingCodeVm_MembersInjector implements MembersInjector<AntiPhishingCodeVm>
{
    @Override
    public void injectMembers(final AntiPhishingCodeVm antiPhishingCodeVm) {
    }
}
