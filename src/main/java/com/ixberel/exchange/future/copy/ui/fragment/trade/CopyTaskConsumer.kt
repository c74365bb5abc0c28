/*
 * Refreshes copy-trading data for the fragment each time it receives a Long, which it never reads.
 * When both portfolioId and instrument are set and the account info reports a teacher, it sends
 * two requests tied to the fragment's lifecycle; their results go to PollingUserInsInfoObserver
 * and PollingPortfolioAssetObserver. With no portfolioId it clears the copy-trading store instead.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import io.reactivex.rxjava3.functions.Consumer

class CopyTaskConsumer(
    private val fragment: CopyTradingFrg
) : Consumer<Long> {
    override fun accept(t: Long) {
        val portfolioId=fragment.portfolioId
        val instrument=fragment.instrument
        if (portfolioId != null) {
            if (instrument != null) {
                // A null accountInfo value, such as before it loads, skips both requests just like
                // a non-teacher account.
                val teacherType=fragment.userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.value
                if (teacherType!=null&&teacherType.isTeacher()){
                    val insReq=UserConfigByPortfolioIdReq(instrument.instrumentKey,portfolioId)
                    fragment.userAccountDataStore
                        .queryUserConfig(insReq)
                        .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                        .subscribe(PollingUserInsInfoObserver(fragment.exceptionManager,fragment,portfolioId))

                    // Carries no instrument key, only the portfolio id, unlike the per-instrument
                    // request above.
                    val req=UserConfigByPortfolioIdReq(null,portfolioId)
                    fragment.userAccountDataStore
                        .queryPortfolioAsset(req)
                        .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                        .subscribe(PollingPortfolioAssetObserver(fragment.exceptionManager,fragment,portfolioId))
                }
            }
        }else{
           fragment.userAccountDataStore.userManager.getCopyTradingDataStore().clear()
        }
        // Reads the fields again instead of the locals, so this polling starts for any account
        // type once both ids exist.
        if (fragment.instrument!=null && fragment.portfolioId!=null){
            fragment.mUserRepo.pollingCopyTradeInfo(fragment.lifecycleScope,fragment.portfolioId!!,fragment.instrument!!.instrumentKey)
        }
    }
}
