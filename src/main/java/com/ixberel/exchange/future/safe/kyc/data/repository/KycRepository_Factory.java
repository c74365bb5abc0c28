/*
 * Declares the Dagger factory type registered for KycRepository; its metadata annotations carry no
 * scope and no qualifier values.
 */
package com.ixberel.exchange.future.safe.kyc.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycRepository_Factory implements Factory<KycRepository> {

    @Override
    public final KycRepository get() {
        throw null;
    }
}
