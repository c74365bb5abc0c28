package com.ixberel.exchange.future.login.data;

import com.ixberel.exchange.future.login.data.remote.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LoginService, exposed to the graph as a Factory of that type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginService$auth_releaseFactory implements Factory<LoginService> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
