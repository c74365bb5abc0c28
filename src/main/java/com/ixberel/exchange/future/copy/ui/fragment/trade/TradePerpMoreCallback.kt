/*
 * Carries out the choices made in PerpTradeMoreDialog for the copy-trading fragment. Calculator
 * opens PortfolioInfoAct when a portfolio exists; otherwise it shows a notice whose text depends
 * on whether copyInfo reports a teacher. Collect sends a favourite update only when the wanted
 * state differs from the cached favourites. TradTutorial opens a web page.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderPlacementMode
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog

/**
 * Handles actions picked in the more-options dialog. Modes other than these three do nothing.
 */
class TradePerpMoreCallback(
    private val fragment: CopyTradingFrg
) : PerpTradeMoreDialog.TradePerpMorePopCallBack {
    /**
     * collect is the favourite state wanted after the tap and is read only in the Collect branch.
     */
    override fun onPlacementModeSelected(mode: OrderPlacementMode, collect: Boolean) {
        when (mode) {
            OrderPlacementMode.Calculator -> {
                // Without a portfolio there is nothing to open, so the user only sees a notice.
                if (fragment.portfolioId==null){
                    val userInfo=fragment.userAccountDataStore.userManager.getCopyTradingDataStore().copyInfo.value
                    // A null copyInfo counts as non-teacher and gets the second string.
                    if (userInfo !=null&&userInfo.isTeacher()){
                        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),fragment.stringsManager.getOnlineString(fragment.context,R.string.app_string_0146),NoticeTipType.NOTICE)
                    }else{
                        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),fragment.stringsManager.getOnlineString(fragment.context,R.string.app_string_0144),NoticeTipType.NOTICE)
                    }
                }else{
                    //存在就进入
                    PortfolioInfoAct.start(fragment.requireContext(),fragment.portfolioId!!)
                }
            }

            //收藏和取消收藏
            OrderPlacementMode.Collect -> {
                // When checkLogin returns false nothing else happens.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // This return leaves onPlacementModeSelected entirely, not just the when
                    // branch.
                    if (fragment.instrument == null) {
                        return
                    }
                    // favoriteInstruments is keyed by instrument key, and a null map counts as
                    // "not a favourite".
                    val collects =
                        fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<String?, *>?
                    val collectFlag =
                        if (collects != null) collects.containsKey(fragment.instrument?.instrumentKey) else false
                    // Sends a request only when the states differ; e.g. tapping favourite on an
                    // instrument already in the map with collect true sends nothing.
                    if (collectFlag != collect) {
                        // instrumentKind may be null, and then a null kind value is passed.
                        val req = UpdateFavouriteReq(
                            fragment.instrument!!.instrumentKind?.value,
                            fragment.instrument!!.instrument_name,
                            collect
                        )
                        // ChangeCollectObserver gets the wanted state and the fragment to apply
                        // the result, bound to the fragment's lifecycle.
                        fragment.userAccountDataStore
                            .updateFavourite(req)
                            .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                            .subscribe(
                                ChangeCollectObserver(
                                    collect,
                                    fragment,
                                    fragment.exceptionManager
                                )
                            )
                    }
                }
            }

            OrderPlacementMode.TradTutorial -> { // the menu's "Trading Tutorial", as on the perpetual page
                // Builds the address by appending "/agreement" to AppBuildConfig.websiteUrl.
                WebViewAct.openUrl(ctx = fragment.requireContext(), url = AppBuildConfig.websiteUrl + "/agreement")
            }

            else -> {}
        }
    }
}
