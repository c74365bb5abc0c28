/*
 * Builds AppLockSetPatterPsdViewModel instances for Dagger. get() takes a value from each of seven
 * providers, passes three of them to the constructor through newInstance, and gives the other four
 * to BaseViewModel_MembersInjector for base-class members. There is no StringsManager provider,
 * unlike the other two view model factories in this package, because this constructor takes only
 * MMKVManager, UserUseCase and Context.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.library.mmkv.MMKVManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockSetPatterPsdViewModel_Factory implements Factory<AppLockSetPatterPsdViewModel> {
    private final Provider<MMKVManager> mMMKVManagerProvider;

    private final Provider<UserUseCase> mUserUseCaseProvider;

    /**
     * Feeds the constructor's Context. contextProvider feeds the base-class Context member, and
     * the code does not require both to give the same object.
     */
    private final Provider<Context> ctxProvider;

    private final Provider<EventManager> eventManagerProvider;

    private final Provider<ObservableHelper> observableHelperProvider;

    private final Provider<FireBaseLogManager> mFireBaseProvider;

    private final Provider<Context> contextProvider;

    public AppLockSetPatterPsdViewModel_Factory(Provider<MMKVManager> mMMKVManagerProvider,
                                                Provider<UserUseCase> mUserUseCaseProvider,
                                                Provider<Context> ctxProvider,
                                                Provider<EventManager> eventManagerProvider,
                                                Provider<ObservableHelper> observableHelperProvider,
                                                Provider<FireBaseLogManager> mFireBaseProvider,
                                                Provider<Context> contextProvider) {
        this.mMMKVManagerProvider = mMMKVManagerProvider;
        this.mUserUseCaseProvider = mUserUseCaseProvider;
        this.ctxProvider = ctxProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.observableHelperProvider = observableHelperProvider;
        this.mFireBaseProvider = mFireBaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLockSetPatterPsdViewModel get() {
        // Construction comes first because members can only be set on an existing object. The
        // constructor therefore runs before any of the four base-class values below are injected.
        AppLockSetPatterPsdViewModel instance = newInstance(mMMKVManagerProvider.get(), mUserUseCaseProvider.get(), ctxProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
        BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
        BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
        BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    /**
     * Takes the same seven providers in constructor order. ctxProvider and contextProvider share a
     * type, so a swapped pair still compiles but reverses which Context goes where.
     */
    public static AppLockSetPatterPsdViewModel_Factory create(
            Provider<MMKVManager> mMMKVManagerProvider, Provider<UserUseCase> mUserUseCaseProvider,
            Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
            Provider<ObservableHelper> observableHelperProvider,
            Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
        return new AppLockSetPatterPsdViewModel_Factory(mMMKVManagerProvider, mUserUseCaseProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
    }

    /**
     * Runs only the constructor, so the result lacks the base-class members that get() sets
     * afterwards.
     */
    public static AppLockSetPatterPsdViewModel newInstance(MMKVManager mMMKVManager,
                                                           UserUseCase mUserUseCase, Context ctx) {
        return new AppLockSetPatterPsdViewModel(mMMKVManager, mUserUseCase, ctx);
    }
}
