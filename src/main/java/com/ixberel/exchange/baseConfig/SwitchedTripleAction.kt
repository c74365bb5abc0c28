/*
 * A three-argument function that dispatches on caseIndex. Cases 0 to 2 report a verify failure on
 * a dialog for each argument equal to true. Case 3 applies a chosen coin symbol to a deposit view
 * model, case 4 passes a Throwable to a handler, case 5 builds a LoginSubmitAction, and any other
 * index releases a semaphore. The file-level suppression and opt-in let it name kotlinx.coroutines
 * internals such as BufferedChannel and SemaphoreAndMutexImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.future.login.ui.viewmodle.LoginSubmitAction
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel
import com.ixberel.exchange.sensors.Deposit_DetailView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyFailed
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import java.util.Locale
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Parameters are Any? whatever their names say: only cases 0 to 2 treat them as flags, case 3
 * reads the first as a String, case 4 as a Throwable, and case 5 reads the first and third.
 */
class SwitchedTripleAction(val target: Any, val caseIndex: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(boolean: Any?, boolean2: Any?, boolean3: Any?): Any {
        return when(caseIndex) {
            0 -> {
                val dialog = target as SingleChannelVerifyDialog
                EventHandlerUtils.apply {
                    // Each argument is compared with true, so null or false skips its slot;
                    // arguments (true, null, true) call onVerifyFailed with 0 and then 2.
                    if (boolean == true) {
                        dialog.onVerifyFailed(0)
                    };
                    if (boolean2 == true) {
                        dialog.onVerifyFailed(1)
                    };
                    if (boolean3 == true) {
                        dialog.onVerifyFailed(2)
                    };
                }
                return Unit;
            }
            1 -> {
                // The star projection accepts a VerifyDialog of any type argument, and holding it
                // as VerifyFailed means onVerifyFailed resolves on that type.
                val dialog: VerifyFailed = target as VerifyDialog<*>
                EventHandlerUtils.apply {
                    if (boolean == true) {
                        dialog.onVerifyFailed(0)
                    };
                    if (boolean2 == true) {
                        dialog.onVerifyFailed(1)
                    };
                    if (boolean3 == true) {
                        dialog.onVerifyFailed(2)
                    };
                }
                return Unit;
            }
            2 -> {
                val dialog = target as VerifyForThreeCodeDialog
                EventHandlerUtils.apply {
                    if (boolean == true) {
                        dialog.onVerifyFailed(0)
                    };
                    if (boolean2 == true) {
                        dialog.onVerifyFailed(1)
                    };
                    if (boolean3 == true) {
                        dialog.onVerifyFailed(2)
                    };
                }
                return Unit;
            }
            3 -> {
                val viewModel = target as DepositMainViewModel
                // A first argument that is not a String throws ClassCastException here, before any
                // view model state changes.
                val symbol = boolean as String
                // The selected token config is cleared only when the symbol really changes, so
                // picking the same coin again keeps it.
                if (viewModel.coinSymbol != symbol) {
                    viewModel.coinSymbol = symbol
                    viewModel.selectedTokenConfig = null
                };
                // Only the shown text is upper-cased, in the default locale: btc displays as BTC
                // while coinSymbol stays btc.
                viewModel.coinObservable.set(symbol.uppercase(Locale.getDefault()));
                val currentSymbol = viewModel.coinSymbol
                if (currentSymbol != null) {
                    // Icon and full name are replaced only when the instrument map has an entry
                    // for the symbol; otherwise the previous ones remain.
                    val iconDetail = viewModel.mMarketManager.marketDataStore.instrumentMap[currentSymbol] as IconDetailPath?
                    if (iconDetail != null) {
                        viewModel.coinIcon.set(iconDetail.iconPng)
                        viewModel.coinFullName.set(iconDetail.fullName)
                    }
                };
                viewModel.mFireBase.logEvent(
                    SensorsEventName.Deposit_DetailView,
                    if (viewModel.coinSymbol == null) null else Deposit_DetailView(viewModel.coinSymbol!!)
                )
                // These refreshes run after the symbol and icon fields are set, so they read the
                // new coin.
                viewModel.updateMainChainView(true);
                viewModel.updateAssetType(false);
                viewModel.updateTexts()
                viewModel.showSelectCoinPop(false, null);
                return Unit;
            }
            // target is treated as a Throwable handler and the first argument as the Throwable;
            // the handler's result is dropped and Unit returned.
            4 -> {
                (target as (Throwable) -> Any?).invoke(boolean as Throwable);
                return Unit;
            }
            5 -> {
                val bufferedChannel = target as BufferedChannel<Any>;
                return LoginSubmitAction(
                    boolean3,
                    1,
                    bufferedChannel,
                    boolean as SelectInstance<*>
                )
            }
            else -> {
                val semaphoreAndMutexImpl = target as SemaphoreAndMutexImpl;
                // kotlinx.coroutines throws IllegalStateException when releases outnumber
                // acquires, so a permit must be held when this case runs.
                semaphoreAndMutexImpl.release();
                return Unit;
            }
        }
    }


}
