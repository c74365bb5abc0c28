/*
 * Keeps the coin selections for the withdraw screen by listening on the event bus.
 * onViewModelEvents opens two subscriptions, both addressed to this class and passed through
 * ioThenMain. One takes WithdrawGetCoinViewModelEvent sent from WithdrawMainFragmentViewModle, and
 * the other takes InnerTransGetCoinViewModleEvent sent from WithDrawSelfViewModle. Each received
 * event goes to handleEvent. onEvent copies the payload of a matching event into selectedCoin or
 * innerTransCoin, and the latest event overwrites the earlier value.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.util.Log
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.presentation.viewevents.InnerTransGetCoinViewModleEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawGetCoinViewModelEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawNewViewModle @Inject constructor(
    val accessControlHandler: AccessControlHandler,
    @ApplicationContext ctx: Context
) : BaseViewModel() {
    /**
     * Holds the class object of WithdrawNewAct, not an instance, so no activity is retained here.
     */
    val withdrawActivityClass = WithdrawNewAct::class.java

    /**
     * Both subscriptions are kept together in compositeDisposable rather than held separately.
     */
    override fun onViewModelEvents() {

        // 注册 WithdrawGetCoinViewModelEvent
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    WithdrawMainFragmentViewModle::class.java,
                    WithdrawNewViewModle::class.java,
                    WithdrawGetCoinViewModelEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is WithdrawGetCoinViewModelEvent) {
                            // A type mismatch is only logged. The event is still forwarded to
                            // handleEvent, and onEvent ignores types it does not match.
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            handleEvent(event)
                        } else {
                            handleEvent(event)
                        }
                    },
                    { error ->
                        Log.e(WithdrawGetCoinViewModelEvent::class.java.simpleName, error.toString())
                    }
                )
        )

        // 注册 InnerTransGetCoinViewModleEvent
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    WithDrawSelfViewModle::class.java,
                    WithdrawNewViewModle::class.java,
                    InnerTransGetCoinViewModleEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is InnerTransGetCoinViewModleEvent) {
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            handleEvent(event)
                        } else {
                            handleEvent(event)
                        }
                    },
                    { error ->
                        Log.e(InnerTransGetCoinViewModleEvent::class.java.simpleName, error.toString())
                    }
                )
        )

    }

    /**
     * Other event types fall through the when and change nothing.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is WithdrawGetCoinViewModelEvent -> {
                selectedCoin = event.coinId
            }
            is InnerTransGetCoinViewModleEvent -> {
                 innerTransCoin = event.extra
            }
        }

    }
    /**
     * Each stays null until its event arrives. selectedTab starts at 1, and nothing in this class
     * changes it.
     */
    var selectedCoin: String? = null
    var innerTransCoin: String? = null
    var selectedTab: Int = 1
}
