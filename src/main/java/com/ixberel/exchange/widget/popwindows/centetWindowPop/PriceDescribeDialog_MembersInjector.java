/*
 * Dagger members injector for PriceDescribeDialog; injectMembers has an empty body, so calling it
 * leaves the given dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PriceDescribeDialog_MembersInjector implements MembersInjector<PriceDescribeDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(PriceDescribeDialog instance) {
    }
}
