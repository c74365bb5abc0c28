/*
 * Routes home-page callbacks into HomePageVm, with the constructor's selector fixing which branch
 * each invoke runs and how the Any? argument is cast, so a value of the wrong type for that
 * selector throws ClassCastException. Branches store the IP entity, set announcement and rewards
 * visibility, switch the quote pair and refresh, set the account flag, or merge one asset figure
 * into the shared balanceLiveData map. Seven branches read, mutate and write back that one map,
 * each under its own key, and HomePageVmObserver's summing branch turns it into the displayed
 * total. Branch 11 starts a scanner whose result returns through HomePageVmClickListener selector
 * 0.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.user.data.entity.DTAassetBean
import com.ixberel.exchange.future.common.user.data.entity.MARGIN
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.common.user.data.entity.Wallet
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.DataSaveUtils.CURRENCY
import com.ixberel.exchange.widget.zxing.android.CaptureAct

class HomePageVmActionHandler(private val vm: HomePageVm, val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (selector) {
        0 -> {
        val value = value as IPEntity
            vm.configManager.ipEntity = value
        }
        1 -> {
        val isXinZhi = value as Boolean
            // forceHidden overrides everything else: when it is true, both the announcement and
            // the rewards entry are hidden and the xinZhi checks below are skipped.
            if (vm.userAccountDataStore.accountManager.state().forceHidden.value == true) {
                vm.showAnnouncement.set(false)
                vm.funAdapter.setRewardsVisibility(false)
                return
            }

            // Either the pushed value or the stored xinZhiEnabled flag is enough to show them, so
            // a value of false with xinZhiEnabled true still shows both.
            if (isXinZhi || vm.userAccountDataStore.accountManager.state().xinZhiEnabled.value == true) {
                vm.showAnnouncement.set(true)
                vm.funAdapter.setRewardsVisibility(true)
            } else {
                vm.showAnnouncement.set(false)
                vm.funAdapter.setRewardsVisibility(false)
            }
        }
        2 -> {
        val position = value as Int
            // position indexes instrumentList directly, so an index outside the list throws
            // instead of being ignored.
            val entity = vm.marketManager.marketDataStore.instrumentList[position]
            fun subscribeIndex() {
                // The channel name is built from the pair, e.g. exchangeRateName "X" subscribes to
                // "price_index.X".
                vm.webSocketManager.subscribeChannels(SubscribeAllReq(arrayListOf("price_index.${entity.exchangeRateName}")))
            }
            subscribeIndex()
            // The pair is kept in marketManager and also persisted through mmkvUtil, and this
            // happens before currency and onRefresh, which then work from the new pair.
            vm.marketManager.currencyPairKey = entity.exchangeRateName
            vm.mmkvUtil.put( entity.exchangeRateName, CURRENCY)

            vm.currency.set(vm.marketManager.getLegalCurrency2())
            vm.onRefresh()
        }
        3 -> {
        val isXinZhi = value as Boolean
            // This branch matches branch 1 except that the stored flag consulted is tradingEnabled
            // instead of xinZhiEnabled.
            if (vm.userAccountDataStore.accountManager.state().forceHidden.value == true) {
                vm.showAnnouncement.set(false)
                vm.funAdapter.setRewardsVisibility(false)
                return
            }

            if (isXinZhi || vm.userAccountDataStore.accountManager.state().tradingEnabled.value == true) {
                vm.showAnnouncement.set(true)
                vm.funAdapter.setRewardsVisibility(true)
            } else {
                vm.showAnnouncement.set(false)
                vm.funAdapter.setRewardsVisibility(false)
            }
        }
        4 -> {
        val xinZhi = value as Boolean
            // Here a true value hides both entries, the reverse of branches 1 and 3, and
            // forceHidden is not checked; a false value shows them when either tradingEnabled or
            // xinZhiEnabled is true.
            if(xinZhi){
                vm.showAnnouncement.set(false)
                vm.funAdapter.setRewardsVisibility(false)
            }else{
                var isTrading = vm.userAccountDataStore.accountManager.state().tradingEnabled.value == true
                var isXinZhi = vm.userAccountDataStore.accountManager.state().xinZhiEnabled.value == true

                if(!isTrading && !isXinZhi){
                    vm.showAnnouncement.set(false)
                    vm.funAdapter.setRewardsVisibility(false)
                }else{
                    vm.showAnnouncement.set(true)
                    vm.funAdapter.setRewardsVisibility(true)
                }
            }
        }
        // getValue returns the current map when there is one, so it is changed in place and
        // setValue publishes it again; a null wallet writes 0.0, so funding counts as zero rather
        // than keeping an earlier figure.
        5 -> {
        val balance = value as Wallet?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["funding"] = balance?.total ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        // Branches 6 to 10 and 12 repeat this merge, each under its own key. perp, spot and margin
        // use total, btc and eth use equity, and copy uses totalMarginBalance.
        6 -> {
        val balance = value as PerpAsset?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["perp"] = balance?.total ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        7 -> {
        val balance = value as SPOT?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["spot"] = balance?.total ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        8 -> {
        val balance = value as MARGIN?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["margin"] = balance?.total ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        9 -> {
        val balance = value as DTAassetBean?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["btc"] = balance?.equity ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        10 -> {
        val balance = value as DTAassetBean?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["eth"] = balance?.equity ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        11 -> {
        val isSHOW = value as Boolean
            if (isSHOW) {
                // A true value opens CaptureAct, and the scan result is delivered to
                // onActivityResult of HomePageVmClickListener selector 0.
                val event = StartActivityEvent(HomePageVm::class.java, vm.homeFragmentClass, CaptureAct::class.java).apply {
                    handled = true
                    resultCallback = HomePageVmClickListener(vm, 0)
                }
                vm.eventManager.postEvent(event)
            } else {
                // A false value instead posts a notice carrying the app-settings label, addressed
                // to the home fragment by its class name.
                val appSetName = CommonUtils.getAppSettingsLabel(vm.context)
                val event = ShowMessageUtilEvent(
                    HomePageVm::class.java,
                    appSetName,
                    NoticeTipType.NOTICE
                ).apply {
                    targetName = vm.homeFragmentClass.name
                }
                vm.eventManager.postEvent(event)
            }
        }
        12 -> {
        val balance = value as CopyAssetMarginRsp?
            val map = vm.balanceLiveData.getValue() ?: hashMapOf()
            map["copy"] = balance?.totalMarginBalance ?: 0.0
            vm.balanceLiveData.setValue(map)
        }
        13 -> {
        val abc = value as LinkedHashMap<String, ArrayList<String>>
            // values is empty exactly when the map is, so flag 1 means no favourite instruments
            // and flag 2 means at least one.
            if(abc.values.isEmpty()){
                vm.accountFlagLiveData.setValue(1)
            }else{
                vm.accountFlagLiveData.setValue(2)
            }
            // This detaches favoriteInstruments as a source of accountFlagLiveData, so later
            // changes to the favourites no longer reach the flag through that source.
            vm.accountFlagLiveData.removeSource(vm.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments)
        }
        14 -> {
        val xinzhi = value as Boolean
            // The flag is 0 when logged out. When logged in, a null favourites map gives 2, a
            // non-empty map gives 2, and an empty map keeps an existing 2; e.g. a current flag of
            // null or 1 becomes 1.
            if(vm.userAccountDataStore.userManager.isLoggedIn){
                val map = vm.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<*, *>?
                if(map != null && map.isEmpty()){
                    val accountFlag = vm.accountFlagLiveData.getValue() as Int?
                    if(accountFlag == null || accountFlag != 2){
                        vm.accountFlagLiveData.setValue(1)
                    }else{
                        vm.accountFlagLiveData.setValue(2)
                    }
                }else{
                    vm.accountFlagLiveData.setValue(2)
                }
            }else{
                vm.accountFlagLiveData.setValue(0)
            }
        }
        else -> {
        val it = value as Int
            // Any selector not matched above passes the Int to fragmentHelper, and nothing happens
            // while fragmentHelper is null.
            vm.fragmentHelper?.invoke(it)
        }
        }
    }
}
