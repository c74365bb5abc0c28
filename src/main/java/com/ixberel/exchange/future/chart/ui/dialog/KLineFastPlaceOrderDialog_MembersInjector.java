/*
 * Fills the dependency fields of a KLineFastPlaceOrderDialog through Dagger's MembersInjector
 * contract, using seven javax.inject Providers supplied in a fixed order to create or the
 * constructor. On injectMembers it pulls one value from each provider. The first three values go
 * through BaseDialogFragment_MembersInjector's static methods, and the last four are written
 * straight into the dialog's own fields by the static methods below. Nothing is fetched from a
 * provider before injectMembers runs.
 */
package com.ixberel.exchange.future.chart.ui.dialog;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KLineFastPlaceOrderDialog_MembersInjector implements MembersInjector<KLineFastPlaceOrderDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

  /**
   * Feeds the dialog's own mExceptionManager field through injectMExceptionManager, not through a
   * BaseDialogFragment method.
   */
  private final Provider<ExceptionManager> mExceptionManagerProvider;

  /**
   * Only stores the providers. All seven have distinct types, so a misordered argument fails to
   * compile rather than crossing two fields.
   */
  public KLineFastPlaceOrderDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<ExceptionManager> mExceptionManagerProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradePerpetualRepositoryProvider = mTradePerpetualRepositoryProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so the caller needs only this factory and the provider
   * order shown.
   */
  public static MembersInjector<KLineFastPlaceOrderDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<ExceptionManager> mExceptionManagerProvider) {
    return new KLineFastPlaceOrderDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mStringManagerProvider, mMarketManagerProvider, mTradePerpetualRepositoryProvider, mExceptionManagerProvider);
  }

  @Override
  public void injectMembers(KLineFastPlaceOrderDialog instance) {
    // Base-level fields are set first, then the dialog's four own fields. Each provider's get runs
    // once per call with no null check, and an exception from a later get leaves the earlier
    // fields already set.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMTradePerpetualRepository(instance, mTradePerpetualRepositoryProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
  }

  /**
   * These public static setters assign directly, so the fields cannot be private in
   * KLineFastPlaceOrderDialog, and the setters can be called without an injector instance.
   */
  public static void injectMStringManager(KLineFastPlaceOrderDialog instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMMarketManager(KLineFastPlaceOrderDialog instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMTradePerpetualRepository(KLineFastPlaceOrderDialog instance,
      TradePerpetualRepository mTradePerpetualRepository) {
    instance.mTradePerpetualRepository = mTradePerpetualRepository;
  }

  /**
   * This is the last of the seven writes, and a null argument is stored as is.
   */
  public static void injectMExceptionManager(KLineFastPlaceOrderDialog instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }
}
