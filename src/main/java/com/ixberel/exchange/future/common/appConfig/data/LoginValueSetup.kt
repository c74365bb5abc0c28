/*
 * Runs the work that follows a login reply; UserSessionManager.setLoginValue builds and runs one
 * for each reply. It marks the profile store as loading, stores the access token and emits true on
 * loginStateSubject. It then starts the cached perpetual-config restore and requests the first
 * pages of perpetual and spot order and trade history, the KYC country list, the invite code and
 * account data. It subscribes to the language push topic and the private socket channels, and logs
 * an analytics event when the reply carries m.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.google.firebase.messaging.FirebaseMessaging
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import com.ixberel.exchange.sensors.SaveMData
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.LanguageUtils

internal class LoginValueSetup(private val owner: UserSessionManager, val loginRsp: LoginFinalRsp){
    fun run(){
        // 设置加载状态
        owner.mUserManager.getUserProfileDataStore().loading.postValue(true)
        owner.mUserManager.getUserProfileDataStore().loading.value = true
        // The token is stored before loginStateSubject emits true, so any subscriber that reads
        // the token on that emission sees the new one.
        owner.userTokenRepository.token = loginRsp.access_token
        owner.mUserManager.loginStateSubject.onNext(true)
        loginRsp.refresh_token // 刷新令牌暂未使用
        // 初始化用户数据
        // subscribed, so the perpetual config loads, then positions and limit orders; an error skips them
        owner.initUserData().also { it.onErrorComplete().subscribe() }.run {

            // The run block calls owner explicitly and ignores its Completable receiver. These
            // requests start as soon as subscribe() returns, whether or not the restore has
            // completed.
            owner.tradePerpetualRepository.queryUserOrderHistory(
                params = UserOrderHistoryParams("PERPETUAL", "perpetual"),
                page = 1,
            )
            owner.tradePerpetualRepository.queryUserTradePageHistory(
                params = UserTradeHistoryParams("PERPETUAL", "perpetual"),
                page = 1,
                null,
            )

            owner.tradePerpetualRepository.queryClosedOrderHistory(
                params = UserOrderHistoryParams("PERPETUAL", "perpetual"),
                page = 1,
            )

            // 恢复现货委托和成交
            owner.tradeSpotRepository.getUserOrderHistory(
                params = UserOrderHistoryParams("SPOT", "spot"),
                fromId = 1,
            )
            owner.tradeSpotRepository.getUserTradeHistory(
                params = UserTradeHistoryParams("SPOT", "spot"),
                fromId = 1,
            )
            owner.userAccountDataStore.qryKycCountryList()

            // The topic is notice- joined with the current language; for example, a language of en
            // gives notice-en. Nothing here re-subscribes when the language changes later.
            FirebaseMessaging.getInstance()
                .subscribeToTopic("notice-" + LanguageUtils.getLanguage())
            owner.userAccountDataStore.getMyInviteCode()
            owner.userAccountDataStore.loadAccountData()
            // 开始订阅私有流: the account socket's asset and order channels (as UserUseCase.initUserData subscribes them)
            owner.webSocketManager.reSubUserAllData()
            // and each listed perpetual's config channel (leverage, margin mode), as UserUseCase.getAllUserInfo subscribes them
            owner.webSocketManager.subscribePerpetualConfigChanges(MarketManager.getInstance().getInstrumentList(InstrumentKind.Perpetual)
                .mapTo(ArrayList()) { "user.position.leverage.${it.instrument_name}" })
            // and the user callbacks and events (a debt repaid; deposits), as UserUseCase.getAllUserInfo subscribes them
            owner.webSocketManager.sendRequest("user.callback", "/private/subscribe",
                SubscribeAllReq(arrayListOf("user.callback", "user.copyCallback", "user.event")))
            // Only when the reply carries m: logs PostAuth_MValue with the profile's user id (null
            // if userInfo holds no value yet), device info, the MD5 hex of m, its length and the
            // current time. m itself is not among the logged values.
            loginRsp.m?.let { token ->
                owner.firSupervisor.logEvent(
                    SensorsEventName.PostAuth_MValue, SaveMData(
                        owner.mUserManager.getUserProfileDataStore()
                            .userInfo.value?.id,
                        CommonUtilsOfSystem.getDeviceInfo(),
                        CryptoUtil.md5Hex(token),
                        token.length.toString(),
                        System.currentTimeMillis(),
                    )
                )
            }
        }
    }
}
