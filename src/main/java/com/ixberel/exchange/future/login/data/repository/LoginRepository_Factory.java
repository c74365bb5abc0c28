/*
 * Exposes LoginRepository to Dagger as a Factory, whose get() is the javax.inject.Provider method
 * Dagger calls whenever a LoginRepository has to be supplied.
 */
package com.ixberel.exchange.future.login.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
