/*
 * Runs on each Long tick and ignores its value. Each tick refreshes the user config and the
 * demo-trading account data for the selected instrument. When no instrument is selected, it does
 * nothing.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class StartCopyTaskConsumer(
    private val fragment: DemoTradingFrg
) : Consumer<Long> {

    override fun accept(it: Long) {
        // The user config query is bound to the fragment lifecycle and handled by
        // UserInsInfoObserver.
        fragment.selectedInstrument?.let { instrument ->
            (fragment.demoTradingRepo
                .queryUserConfig(UserConfigByPortfolioIdReq(instrument.instrumentKey, null)) as Observable<WebRequestResponse<UserConfigByPortfolioIdRsp?>>)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(
                    UserInsInfoObserver(fragment, fragment.exceptionManager)
                )
        }
        // The account query runs in the fragment's lifecycleScope. Position replies go to
        // DemoTradingActionHandler(fragment, 13), scoped by the selected instrument's key and the
        // fragment's portfolioId.
        if (fragment.selectedInstrument != null) {
            fragment.userAccountDataStore.queryDemoTradingInfo(
                lifecycleScope = fragment.lifecycleScope,
                instId = fragment.selectedInstrument!!.instrumentKey,
                onPositionRsp = DemoTradingActionHandler(fragment, 13),
                portfolioId = fragment.portfolioId,
            )
        }
    }
}
