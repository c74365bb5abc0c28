/*
 * Builds ExtremeCalculationUseCase objects for Dagger. get fetches a UserRepository and a
 * MarketManager from the two stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.ixberel.exchange.future.chart.domain;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtremeCalculationUseCase_Factory implements Factory<ExtremeCalculationUseCase> {
    private final Provider<UserRepository> mUserRepoProvider;

    private final Provider<MarketManager> mMarketManagerProvider;

    public ExtremeCalculationUseCase_Factory(Provider<UserRepository> mUserRepoProvider,
            Provider<MarketManager> mMarketManagerProvider) {
        this.mUserRepoProvider = mUserRepoProvider;
        this.mMarketManagerProvider = mMarketManagerProvider;
    }

    @Override
    public ExtremeCalculationUseCase get() {
        // Each call fetches both dependencies again and returns a new use case, since newInstance
        // always calls the constructor; this factory does no caching.
        return newInstance(mUserRepoProvider.get(), mMarketManagerProvider.get());
    }

    public static ExtremeCalculationUseCase_Factory create(
            Provider<UserRepository> mUserRepoProvider,
            Provider<MarketManager> mMarketManagerProvider) {
        return new ExtremeCalculationUseCase_Factory(mUserRepoProvider, mMarketManagerProvider);
    }

    /**
     * Static, so callers that already hold both dependencies can build the use case without a
     * factory or providers.
     */
    public static ExtremeCalculationUseCase newInstance(UserRepository mUserRepo,
            MarketManager mMarketManager) {
        return new ExtremeCalculationUseCase(mUserRepo, mMarketManager);
    }
}
