package com.ixberel.exchange.future.common.appConfig.data

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.LoginEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.user.data.repository.AssetDataStore
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CallBackBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserCallBackEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.sensors.LogoutEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 用户会话管理器
 */
@Singleton
class UserSessionManager(
    private val mWebSocketTool: WebSocketManager,
    private val mEventManager: EventManager,
    private val mStringManager: StringsManager,
    private val mMarketDataStore: MarketDataStore,
    private val mMarketManager: MarketManager,
    private val userAccountDataStore: UserAccountDataStore,
    private val mUserTokenRepository: UserTokenRepository,
    private val cacheRepository: CacheRepository,
    private val observableHelper: ObservableHelper,
    private val mExceptionManager: ExceptionManager,
    private val mMessageShowUtil: MessageShowManager,
    mAssetDataStore: AssetDataStore,
    private val mFireBase: FirSupervisor,
    private val tradePerpetualRepository: TradePerpetualRepository,
    private val tradeSpotRepository: TradeSpotRepository,
    private val mMMKVManager: MMKVManager
) {
    private val gson = Gson()
    private val userManager = UserManager.getInstance()
    var subscriber: LambdaSubscriber<*>? = null

    init {
        val disposables = CompositeDisposable()

        // The socket manager calls back through this listener, and the listener forwards to the
        // companion functions below.
        mWebSocketTool.userSessionListener = object : UserSessionListener {
            override fun handleCallback(data: JsonElement, printLog: Boolean) {
                UserSessionManager.handleCallback(this@UserSessionManager, data, printLog)
            }

            override fun copyPosition(entity1: PerpPositionEntity, entity: PerpPositionEntity) {
                // The first entity receives the values; the second is only read.
                UserSessionManager.copyPosition(entity1, entity)
            }
        }

        // Only LoginEvents whose source is WebSocketManager reach this handler.
        val loginEvent = mEventManager.filterEvents<LoginEvent>(
            LoginEvent::class.java,
            WebSocketManager::class.java.name,
            null
        )
        val subscribe: Disposable = ioThenMain(observableHelper, loginEvent).subscribe(object : Consumer<LoginEvent> {
            override fun accept(loginEvent: LoginEvent?) {
                if (loginEvent == null) return
                when (loginEvent.type) {
                    // Logout runs only while isLogined is true, so repeated expiry or failure
                    // events don't clear state and post APPLogoutEvent a second time.
                    LoginEvent.Type.SessionExpired, LoginEvent.Type.Failure -> {
                        if (!mUserTokenRepository.isLogined) return

                        logout()
                    }

                    // Each Success event reruns initUserData, which re-sends all of the socket
                    // subscriptions.
                    LoginEvent.Type.Success -> {
                        initUserData()
                    }
                }
            }
        })
        disposables.add(subscribe)
    }

    fun getEmailPhoneVerifyList(showPasskeyVerifyMode: Boolean): ArrayList<SupportVerifyBean> {
        val list: ArrayList<SupportVerifyBean> = ArrayList()
        val userManager = userManager
        // The profile value must be a QryUserInfoRsp or null. A null profile makes all three flags
        // false, which leaves only the optional Passkey entry.
        val data1 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled

        // Exactly one combined entry is chosen, preferring the one that covers the most factors.
        // Passkey is added only when requested.
        if (isEmailVerify && isPhoneVerify && isTFAVerify) {
            // Email+Phone+TFA
            list.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, true, 4))
        } else if (isEmailVerify && isPhoneVerify) {
            // Email+Phone
            list.add(SupportVerifyBean(VerifyType.EmailAndPhone, true, 3))
        } else if (isEmailVerify && isTFAVerify) {
            // Email + TFA
            list.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
        } else if (isPhoneVerify && isTFAVerify) {
            // Phone+TFA
            list.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
        } else if (isEmailVerify) {
            // Email
            list.add(SupportVerifyBean(VerifyType.Email, true, 3))
        } else if (isPhoneVerify) {
            // Phone
            list.add(SupportVerifyBean(VerifyType.Phone, true, 3))
        }
        if (showPasskeyVerifyMode) {
            list.add(SupportVerifyBean(VerifyType.Passkey, true, 1))
        }
        return list
    }


    /**
     * 初始化用户数据
     */
    fun initUserData() {
        // 尝试 获取 Firebase Token
        if (mUserTokenRepository.token != null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String?> {
                override fun onComplete(task: Task<String?>) {
                    // On a failed task nothing is uploaded and nothing is retried here.
                    if (task.isSuccessful) {
                        val realMessage: String? = task.result
                        // 上传token
                        callUpLoadToken(this@UserSessionManager, realMessage!!)
                    }
                }
            })
            userAccountDataStore.refresh()
            userAccountDataStore.qryUserConfig()
            userAccountDataStore.qryAssets(AssetArea.Wallet, false)
            userAccountDataStore.qryAccountState(false)
            userAccountDataStore.qryUserSettings()
            userAccountDataStore.qryAddressResource()
            userAccountDataStore.qryExtraConfig()

            // 拉取永续合约用户配置
            val request: WebRequest<Any> = WebRequest<Any>().apply { method = "private/get_perpetual_user_config_batch" }
            val urlManager: UrlManager = userAccountDataStore.urlManager
            val url = urlManager.getUrl("private/get_perpetual_user_config_batch")
            val observable: Observable<WebRequestResponse<HashMap<String, UserPerpetualConfig>>> =
                userAccountDataStore.perpetualApi.getPerpetualUserConfigBatch(url, request)
            // A missing data field is ignored; errors go to the exception manager instead of
            // reaching the caller.
            ioThenMain(observableHelper, observable).subscribe({ response ->
                response.data?.let { tradePerpetualRepository.saveUserPerpetualConfig(it) }
            }, { throwable ->
                mExceptionManager.handleException(throwable)
            })
        }
        mWebSocketTool.subscribeAssets()
        mWebSocketTool.subscribePerpetualConfig(mutableListOf("user.position.leverage"))
        mWebSocketTool.subscribeUserChanges()
        // One request subscribes to all three private channels under the "user.callback" id.
        mWebSocketTool.sendRequest(
            "user.callback",
            "/private/subscribe",
            SubscribeAllReq(
                listOf(
                    "user.callback",
                    "user.copyCallback",
                    "user.event"
                )
            )
        )
    }

    /**
     * 指纹设置的存储键
     */
    fun getFingerprintKey(): String {
        // Keyed by the stored Uid, so each account keeps its own setting. For example, uid "123"
        // gives "123_Fingerprint".
        val uid = mMMKVManager.decodeString("Uid", "")
        return uid + "_Fingerprint"
    }

    /**
     * 手势密码的存储键
     */
    fun getPatternPasswordKey(): String {
        // For example, uid "123" gives "123_PatternPsd".
        val uid = mMMKVManager.decodeString("Uid", "")
        return uid + "_PatternPsd"
    }

    /**
     * 登出
     */
    fun logout() {
        mFireBase.logEvent(SensorsEventName.LoginOut, LogoutEvent(
            System.currentTimeMillis().toString(),
            "clear local"
        ))

        // 删除uid
        mMMKVManager.encodeValue("", "Uid")
        val userManager = userManager
        // Setting this to false stops the 4-second HTTP poll started in setLoginValue.
        userManager.assetStateSubject.onNext(false)
        // 清除token
        mUserTokenRepository.token = null

        mUserTokenRepository.loginInfo = null
        // Reset so that the next setLoginValue sets up polling again.
        userManager.isLoading = false
        cacheRepository.save(MMKVUtil.loginResultKey, "")
        cacheRepository.save(MMKVUtil.tokenKey, "")
        userManager.tableCache.clear()
        userManager.cache.clear()
        userManager.statusSubject.onNext(userManager.statusChar)
        userManager.assetDataStore.clear()
        val partnerDataStore = userManager.partnerDataStore
        partnerDataStore.setPartners(false)
        partnerDataStore.setPartnerDetails(null)
        partnerDataStore.setInviteStats(null)
        partnerDataStore.setCommissionRecords(null)

        val copy = userManager.copyTradingDataStore
        copy.setCopyInfo(null)
        copy.setLoadState(null)
        copy.clear()

        val demoTradingDataStore = userManager.demoTradingDataStore
        demoTradingDataStore.setCopyInfo(null)
        demoTradingDataStore.setCopyState(null)
        demoTradingDataStore.setCopyPortfolioInsConfig(null)
        demoTradingDataStore.setCopyPositions(null)
        demoTradingDataStore.setCopyOpenOrders(null)

        userManager.userProfileDataStore.clear()
        // Posted last, after every store is cleared, so listeners only ever observe the logged-out
        // state.
        val appLogoutEvent = APPLogoutEvent()
        appLogoutEvent.sourceClass = UserSessionManager::class.java
        appLogoutEvent.tag = null
        mEventManager.postEvent(appLogoutEvent)
    }

    /**
     * 构造验证方式
     */
    fun buildVerifyList(showPasskeyVerifyMode: Boolean): ArrayList<SupportVerifyBean> {
        val userManager = userManager
        val data1 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled


        val list: ArrayList<SupportVerifyBean> = ArrayList()
        // Unlike getEmailPhoneVerifyList, each factor pair is offered as a separate alternative.
        // With all three set, phone+TFA and email+TFA are listed instead of one EmailPhoneTFA
        // entry.
        if (isEmailVerify && isPhoneVerify && isTFAVerify) {
            // Email + Phone + TFA
            list.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
            list.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
        } else if (isEmailVerify && isPhoneVerify) {
            // Email + Phone
            list.add(SupportVerifyBean(VerifyType.Phone, true, 3))
            list.add(SupportVerifyBean(VerifyType.Email, true, 3))
        } else if (isEmailVerify && isTFAVerify) {
            // TFA + Email
            list.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
        } else if (isPhoneVerify && isTFAVerify) {
            // phone+TFA
            list.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
        } else if (isEmailVerify) {
            // Email
            list.add(SupportVerifyBean(VerifyType.Email, true, 3))
        } else if (isPhoneVerify) {
            // phone
            list.add(SupportVerifyBean(VerifyType.Phone, true, 3))
        }

        // The Passkey entry is always present; showPasskeyVerifyMode only sets its second
        // argument.
        list.add(SupportVerifyBean(VerifyType.Passkey, showPasskeyVerifyMode, 1))

        return list
    }





    /**
     * 保存用户数据
     */
    fun setLoginValue(data: LoginFinalRsp) {
        // This is posted to the main dispatcher, so the true value may land after the rest of this
        // method has run.
        MainScope().launch(Dispatchers.Main) {
            userManager.assetStateSubject.onNext(true)
        }
        // A null pendingToken is stored as "" rather than skipped, overwriting any earlier token.
        cacheRepository.save(MMKVUtil.tokenKey, data.pendingToken ?: "")
        cacheRepository.save(MMKVUtil.loginResultKey, Gson().toJson(data) ?: "")

        mWebSocketTool.isConnected = true

        val userManager = userManager
        // isLoading makes the polling setup run once per login. logout resets it to false, so the
        // next setLoginValue rebuilds it.
        if (!userManager.isLoading) {

            // 长连接私有推送的轮询
            userManager.throttledRefresh
                // 仅在前台时
                .filter { userManager.isAppForeground }
                // 过滤掉未登录状态
                .filter { mWebSocketTool.isLoggedIn }
                .filter { mWebSocketTool.client()?.user() != null }
                .filter { mUserTokenRepository.token != null }
                .subscribe {
                    userManager.refreshDataPolling()
                }

            subscriber?.let { SubscriptionHelper.cancel(it) }

            // The previous poll subscriber is cancelled just above, so only one 4-second HTTP poll
            // pipeline exists at a time.
            subscriber = userManager.throttledPoll
                .throttleFirst(4, TimeUnit.SECONDS)
                .filter { userManager.isAppForeground }
                .filter { UserManager.getInstance().assetStateSubject.value == true }
                // 每4秒走 http 接口
                .subscribe {
                    userManager.refreshPendingDataPolling()
                } as LambdaSubscriber<*>


            userManager.isLoading = true
        }
    }


    fun getPasskeyVerifyList(isShowPassKeyMode: Boolean): java.util.ArrayList<SupportVerifyBean> {
        val data3 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled
        val list: java.util.ArrayList<SupportVerifyBean> = java.util.ArrayList()
        // TFA is offered only when enabled, and both entries carry isShowPassKeyMode.
        if (isTFAVerify) {
            // TFA
            list.add(SupportVerifyBean(VerifyType.TFACode, isShowPassKeyMode, 0))
        }
        list.add(SupportVerifyBean(VerifyType.Passkey, isShowPassKeyMode, 0))
        return list
    }

    fun getPasskeyOrTfaVerifyList(): java.util.ArrayList<SupportVerifyBean> {
        val list: java.util.ArrayList<SupportVerifyBean> = java.util.ArrayList()

        val userManager = userManager
        val data1 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled

            // Email and phone count only together with TFA. Without TFA the result is Passkey
            // alone.
            if (isTFAVerify) {
                if (isPhoneVerify && isEmailVerify) {
                    list.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    list.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))

                } else if (isEmailVerify) {
                    list.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))

                } else if (isPhoneVerify) {
                    list.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))

                }
            }

            list.add(SupportVerifyBean(VerifyType.Passkey, true, 0))



        return list
    }

    /**
     * 通过bizType获取验证方式
     */
    fun getVerifyMethods(bizType: BizType, subErrorCode: String?): ArrayList<SupportVerifyBean> {
        val list = ArrayList<SupportVerifyBean>()
        val userManager = userManager
        // 按 BizType 的序号区分
        when (bizType.ordinal) {

            0 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                // The step comes from subErrorCode. An unrecognized or null code still yields
                // Passkey alone.
                if (subErrorCode == "STEP_TFAEMAIL_TFAMOBILE_4_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (subErrorCode == "STEP_MOBILE_4_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 2))
                } else if (subErrorCode == "STEP_TFAMOBILE_4_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                } else if (subErrorCode == "STEP_EMAIL_MOBILE_4_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (subErrorCode == "STEP_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 0))
                } else if (subErrorCode == "STEP_TFA_SELF_UNFREEZING") {
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                }
                list1.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(list1)
            }

            1 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                list1.add(SupportVerifyBean(VerifyType.Email, false, 0))
                list.addAll(list1)
            }

            2 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                list1.add(SupportVerifyBean(VerifyType.Phone, false, 0))
                list.addAll(list1)
            }

            3 -> {
                list.addAll(buildVerifyList(true))
            }

            4 -> {
                list.addAll(buildVerifyList(false))
            }

            5 -> {
                list.addAll(getEmailPhoneVerifyList(false))
            }

            6 -> {
                list.addAll(buildVerifyList(true))
            }

            7 -> {
                list.addAll(buildVerifyList(true))
            }

            8 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                // TFA is not checked here; email and phone are always offered combined with a TFA
                // code.
                if (isEmailVerify && isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (isEmailVerify) {
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                }
                list.addAll(list1)
            }

            9 -> {
                list.addAll(buildVerifyList(true))
            }

            10 -> {
                list.addAll(buildVerifyList(true))
            }

            11 -> {
                list.addAll(buildVerifyList(true))
            }

            12 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                if (isEmailVerify && isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                list.addAll(list1)
            }

            13 -> {
                list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, true, 0)))
            }

            14 -> {
                list.addAll(getPasskeyOrTfaVerifyList())
            }

            15 -> {
                list.addAll(getPasskeyVerifyList(false))
            }

            16 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            17 -> {
                list.addAll(getPasskeyVerifyList(false))
            }

            18 -> {
                list.addAll(getPasskeyOrTfaVerifyList())
            }

            19 -> {
                list.addAll(getPasskeyOrTfaVerifyList())
            }

            20 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            21 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            22 -> {
                list.addAll(getEmailPhoneVerifyList(true))
            }

            23 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            24 -> {
                list.addAll(getEmailPhoneVerifyList(true))
            }

            //提币验证
            25 -> {
                val data4 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerification = (data4?.withdrawSettingDto?.emailCodeOpen == true)
                val data5 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isMobileVerification =
                    (data5?.withdrawSettingDto?.phoneCodeOpen == true)
                // When either withdraw code is switched on, the withdraw settings decide the
                // method and profile flags are ignored. Without them, the fallback uses the
                // profile and may add nothing beyond Passkey.
                val isRequestVerification = (isEmailVerification || isMobileVerification)

                val data6 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val withDrawSettingDto = data6?.withdrawSettingDto
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                if (isRequestVerification == true) {
                    if (withDrawSettingDto?.emailCodeOpen == true && withDrawSettingDto?.phoneCodeOpen == true) {
                        list1.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, false, 0))
                    } else if (withDrawSettingDto?.phoneCodeOpen == true) {
                        // Phone + TFA
                        list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                    } else {
                        list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))

                    }
                } else if (isEmailVerify && isPhoneVerify && isTFAVerify) {
                    // Email + Phone + TFA
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isPhoneVerify && isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isEmailVerify && isTFAVerify) {
                    // email + tfa
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                }
                list1.add(SupportVerifyBean(VerifyType.Passkey, false, 0))
                list.addAll(list1)
            }

            26, 29, 30 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            27, 28 -> {

                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val list1: ArrayList<SupportVerifyBean> = ArrayList()

                if(isTFAVerify){
                    if(isPhoneVerify && isEmailVerify){
                        list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                        list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))

                    }
                    else if(isEmailVerify){
                        list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                    }
                    else if(isPhoneVerify){
                        list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    }

                }

                list1.add(SupportVerifyBean(VerifyType.Passkey, true, 1))

                list.addAll(list1)

            }

            //提币验证
            31 -> {

                val data4 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerification = (data4?.withdrawSettingDto?.emailCodeOpen == true)
                val data5 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isMobileVerification =
                    (data5?.withdrawSettingDto?.phoneCodeOpen == true)
                // Same rules as ordinal 25, but it pairs with a different CodeSendType.
                val isRequestVerification = (isEmailVerification || isMobileVerification)

                val data6 = userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val withDrawSettingDto = data6?.withdrawSettingDto
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                if (isRequestVerification == true) {
                    if (withDrawSettingDto?.emailCodeOpen == true && withDrawSettingDto?.phoneCodeOpen == true) {
                        list1.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, false, 0))
                    } else if (withDrawSettingDto?.phoneCodeOpen == true) {
                        // Phone + TFA
                        list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                    } else {
                        list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))

                    }
                } else if (isEmailVerify && isPhoneVerify && isTFAVerify) {
                    // Email + Phone + TFA
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isPhoneVerify && isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isEmailVerify && isTFAVerify) {
                    // email + tfa
                    list1.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                }

                list1.add(SupportVerifyBean(VerifyType.Passkey, false, 0))
                list.addAll(list1)
            }

            32 -> {
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data3 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                val list1: ArrayList<SupportVerifyBean> = ArrayList()

                // When TFA is enabled it replaces the email and phone options instead of adding to
                // them.
                if (isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                } else if (isEmailVerify && isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                list1.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(list1)
            }

            33 -> {
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data3 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled
                val data2 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                val list1: ArrayList<SupportVerifyBean> = ArrayList()

                // Same rules as ordinal 32.
                if (isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                } else if (isPhoneVerify && isEmailVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                list1.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(list1)
            }

            34 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            35 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            36 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            37 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            38 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                list1.add(SupportVerifyBean(VerifyType.Email, true, 0))
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data1 != null && data1.tfa_enabled
                if (isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                }
                list.addAll(list1)
            }

            39 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                list1.add(SupportVerifyBean(VerifyType.Phone, true, 0))

                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                val isTFAVerify = data1 != null && data1.tfa_enabled
                if (isTFAVerify) {
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                }
                list.addAll(list1)
            }

            40 -> list.addAll(
                listOf(
                    SupportVerifyBean(VerifyType.EmailPhoneTFA, true, 4)
                )
            )

            41 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.userProfileDataStore.profile.value as QryUserInfoRsp?
                if (data1 != null && data1.emailSetted) {
                    list1.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, true, 4))
                } else {
                    list1.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                }
                list.addAll(list1)
            }

            42 -> list.addAll(
                listOf(
                    SupportVerifyBean(VerifyType.Email, false, 0)
                )
            )

            43 -> list.addAll(
                listOf(
                    SupportVerifyBean(VerifyType.Phone, false, 0)
                )
            )

            //新设备登录
            44 -> {
                val list1: ArrayList<SupportVerifyBean> = ArrayList()

                // The PASSKEY and non-PASSKEY variants of a step map to the same list, and no
                // Passkey entry is added. An unknown code leaves the list empty and triggers the
                // error log below.
                if(subErrorCode=="STEP_MOBILE_4_NEWDEVICE"||subErrorCode=="STEP_MOBILE_PASSKEY_4_NEWDEVICE"){
                    list1.add(
                        SupportVerifyBean(
                        VerifyType.Phone, true, 0))
                }
                else if(subErrorCode=="STEP_TFAEMAIL_TFAMOBILE_PASSKEY_4_NEWDEVICE"||subErrorCode=="STEP_TFAEMAIL_TFAMOBILE_4_NEWDEVICE"){
                    list1.add(SupportVerifyBean(
                        VerifyType.EmailAndTFACode, true, 0))

                    list1.add(SupportVerifyBean(
                        VerifyType.PhoneAndTFACode, true, 0))
                }
                else if(subErrorCode=="STEP_TFAMOBILE_PASSKEY_4_NEWDEVICE"||subErrorCode=="STEP_TFAMOBILE_4_NEWDEVICE"){
                    list1.add(SupportVerifyBean(
                        VerifyType.PhoneAndTFACode, true, 0))
                }
                else if (subErrorCode=="STEP_EMAIL_MOBILE_PASSKEY_4_NEWDEVICE"||
                    subErrorCode=="STEP_MOBILE_EMAIL_4_NEWDEVICE") {
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 0))
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }

                list.addAll(list1)
            }

            45 -> {

                val list1: ArrayList<SupportVerifyBean> = arrayListOf()

                // An unknown code leaves the list empty.
                if(subErrorCode=="STEP_MOBILE_TFA_PASSKEY"||subErrorCode=="STEP_MOBILE_TFA"){
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }
                else if(subErrorCode=="STEP_MOBILE_EMAIL_TFA_PASSKEY"||subErrorCode=="STEP_MOBILE_EMAIL_TFA"){
                    list1.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                    list1.add(SupportVerifyBean(VerifyType.Email, true, 0))
                    list1.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }

                list.addAll(list1)

            }

            46 -> {
                list.add(SupportVerifyBean(VerifyType.Phone, true, 0))
            }
        }





        // 失败时打印日志
        if (list.isEmpty()) {
            Log.e("TAG", "Incorrect verification method")
        }

        return list
    }

    companion object {

        /**
         * 从 JSON 事件中提取回调数据，并通知 UI
         *
         * @param data 原始 JSON 数据
         * @param printLog 是否打印日志
         */
        fun handleCallback(
            manager: UserSessionManager,
            data: JsonElement,
            printLog: Boolean
        ) {
            if (printLog) {
                LogUtil.d("TAG callback", "data:$data")
            }
            val gson = manager.gson

            val callback = gson.fromJson(data, CallBackBean::class.java)

            // Callbacks with these two codes are dropped before reaching loginEventSubject, so the
            // UI never sees them.
            if (callback.code == "5902" || callback.code == "5917") return

            var content = manager.mStringManager.getLocalizedString(callback.code.toString(), "")
            // The lookup returning the code itself means there is no localized text, so the
            // server's msg is shown instead.
            if (content == callback.code) {
                content = callback.msg
            }
            callback.params?.let { params ->
                for (key in params.keySet()) {
                    // Builds the literal placeholder "${key}"; the '$' template keeps Kotlin from
                    // interpolating it. For example, params {"amount":"5"} turns "Min ${amount}"
                    // into "Min 5".
                    val keyName = "${'$'}{$key}"
                    // Each param value must be a JSON primitive; asString throws for objects and
                    // arrays.
                    content = content.replace(keyName, params.get(key).asString, false)
                }
            }
            manager.userManager.loginEventSubject.onNext(UserCallBackEntity(callback.type, content))
        }

        /**
         * 原始的复制到新的对象中
         */
        fun copyPosition(newPosition: PerpPositionEntity, originalPosition: PerpPositionEntity) {
            // Fields are copied into the existing object so anyone holding newPosition sees the
            // new values. Fields not listed here keep their old values.
            newPosition.instrId = originalPosition.instrId
            newPosition.position_side = originalPosition.position_side
            newPosition.leverage = originalPosition.leverage
            newPosition.margin_type = originalPosition.margin_type
            newPosition.risk_level = originalPosition.risk_level
            newPosition.margin_balance = originalPosition.margin_balance
            newPosition.liquid_price = originalPosition.liquid_price
            newPosition.roe = originalPosition.roe
            newPosition.margin = originalPosition.margin
            newPosition.initial_margin = originalPosition.initial_margin
            newPosition.maintenance_margin = originalPosition.maintenance_margin
            newPosition.available_withdraw_funds = originalPosition.available_withdraw_funds
            newPosition.total_rpl = originalPosition.total_rpl
            newPosition.adlLevel = originalPosition.adlLevel
            newPosition.totalTradeFee = originalPosition.totalTradeFee
            newPosition.totalFundingFee = originalPosition.totalFundingFee
            newPosition.openTime = originalPosition.openTime
            newPosition.order_id = originalPosition.order_id
            newPosition.basicPrice = originalPosition.basicPrice
            newPosition.autoIncreaseMargin = originalPosition.autoIncreaseMargin
            newPosition.takeProfitRecord = originalPosition.takeProfitRecord
            newPosition.stopLossRecord = originalPosition.stopLossRecord
            newPosition.takeProfitAmount = originalPosition.takeProfitAmount
            newPosition.stopLossAmount = originalPosition.stopLossAmount
            newPosition.pos_id = originalPosition.pos_id
            newPosition.traceType = originalPosition.traceType
            newPosition.stop_loss_price = originalPosition.stop_loss_price
            newPosition.stop_loss_type = originalPosition.stop_loss_type
            newPosition.take_profit_price = originalPosition.take_profit_price
            newPosition.take_profit_type = originalPosition.take_profit_type
            newPosition.trader_name = originalPosition.trader_name
            newPosition.position_side = originalPosition.position_side
            newPosition.total_profit_loss = originalPosition.total_profit_loss
            newPosition.mark_price = originalPosition.mark_price
            newPosition.floating_profit_loss = originalPosition.floating_profit_loss
            newPosition.delta = originalPosition.delta
            newPosition.gamma = originalPosition.gamma
            newPosition.theta = originalPosition.theta
            newPosition.vega = originalPosition.vega
            newPosition.session_price = originalPosition.session_price
            newPosition.size = originalPosition.size
            newPosition.average_price = originalPosition.average_price
            newPosition.kind = originalPosition.kind
            newPosition.instrument_name = originalPosition.instrument_name
            newPosition.currency = originalPosition.currency
            newPosition.realized_profit_loss = originalPosition.realized_profit_loss
            newPosition.version = originalPosition.version
            newPosition.zero_margin_size = originalPosition.zero_margin_size
            newPosition.direction = originalPosition.direction

        }

        // 按 BizType 的序号映射邮箱验证码类型
        fun toCodeSendType(bizType: BizType): CodeSendType? = when (bizType.ordinal) {
            0 -> CodeSendType.USER_SELF_UNFREEZING_CODE
            1 -> CodeSendType.ResetPassword
            3 -> CodeSendType.PASSKEY_START_EMAIL_CODE
            4 -> CodeSendType.PASSKEY_DELETE_EMAIL_CODE
            5 -> CodeSendType.CANCELLATION_ACCOUNT
            6 -> CodeSendType.CHANGEPASSWORDCODE
            7 -> CodeSendType.USER_SELF_FREEZING_CODE
            8 -> CodeSendType.DISABLE_GOOGLE_CODE
            9 -> CodeSendType.InitPassword
            10 -> CodeSendType.BindThirdParty
            11 -> CodeSendType.UNBindThirdParty
            12 -> CodeSendType.BIND_GOOGLE_CODE
            13 -> CodeSendType.BIND_GOOGLE_CODE
            14, 18 -> CodeSendType.ADDRESS_ADDTOW
            19, 20 -> CodeSendType.Withdraw_whitelist_enable_code
            21, 22 -> CodeSendType.WITHDRAW_BOOK_BAN_EMAIL_CODE
            23, 24 -> CodeSendType.WITHDRAW_NEW_ADDRESS_24_BAN_EMAIL_CODE
            25 -> CodeSendType.WithDrawSelf
            27 -> CodeSendType.SAVE_AND_ADD_WHITELIST_USER_BOOK
            28 -> CodeSendType.ADD_WHITELIST_USER_BOOK
            31 -> CodeSendType.Withdraw_code
            32 -> CodeSendType.ANTI_EMAIL
            33 -> CodeSendType.KycAccountInfo
            40 -> CodeSendType.UN_BINDING_PHONE_EMAIL_CODE
            41 -> CodeSendType.ChangePhone
            44 -> CodeSendType.AUTH_NEW_DEVICE_CODE
            45 -> CodeSendType.ACCOUNT_LOGIN_EMAIL_CODE
            else -> null
        }


        // 按 BizType 的序号映射手机验证码类型
        fun toMobileCodeSendType(bizType: BizType): CodeSendType? = when (bizType.ordinal) {
            0 -> CodeSendType.MOBILE_USER_SELF_UNFREEZING_CODE
            2 -> CodeSendType.MOBILE_RESET_PASSWORD_CODE
            3 -> CodeSendType.MOBILE_PASSKEY_START_EMAIL_CODE
            4 -> CodeSendType.MOBILE_PASSKEY_DELETE_EMAIL_CODE
            5 -> CodeSendType.MOBILE_CANCELLATION_ACCOUNT
            6 -> CodeSendType.MOBILE_CHANGE_PASSWORD_CODE
            7 -> CodeSendType.MOBILE_USER_SELF_FREEZING_CODE
            8 -> CodeSendType.MOBILE_DISABLE_GOOGLE_CODE
            9 -> CodeSendType.InitPasswordMobile
            10 -> CodeSendType.BindThirdPartyMobile
            11 -> CodeSendType.UNBindThirdPartyMobile
            12 -> CodeSendType.MOBILE_BIND_GOOGLE_CODE
            14, 18 -> CodeSendType.ADDRESS_ADDTOW_MOBILE
            19, 20 -> CodeSendType.MOBILE_WITHDRAW_WHITELIST_ENABLE_CODE
            21, 22 -> CodeSendType.MOBILE_WITHDRAW_BOOK_BAN_EMAIL_CODE
            23, 24 -> CodeSendType.MOBILE_WITHDRAW_NEW_ADDRESS_24_BAN_EMAIL_CODE
            25 -> CodeSendType.MOBILE_CODE_INNER_WITHDRAW_CODE
            27 -> CodeSendType.MOBILE_SAVE_AND_ADD_WHITELIST_USER_BOOK
            28 -> CodeSendType.MOBILE_ADD_WHITELIST_USER_BOOK
            31 -> CodeSendType.MOBILE_CODE_WITHDRAW_CODE
            32 -> CodeSendType.ANTI_MOBILE
            33 -> CodeSendType.KycAccountInfoMobile
            40 -> CodeSendType.MOBILE_CODE_UN_BINDING_PHONE
            41 -> CodeSendType.MOBILE_CODE_CHANGE_PHONE
            44 -> CodeSendType.MOBILE_AUTH_NEW_DEVICE_CODE
            45 -> CodeSendType.MOBILE_AUTH_MOBILE_CODE
            46 -> CodeSendType.PHONE_REGISTER_ACTIVATION_CODE
            else -> null
        }


        /**
         * 国家代码转国旗emoji
         */
        fun toFlagEmoji(code: String): String {
            // split("") on "us" gives ["", "U", "S", ""], and the blanks are filtered out. Each
            // letter is then shifted into the Unicode regional-indicator block: 'U' (85) becomes
            // 85 + 0x1F1E6 - 65 = 0x1F1FA. The pair of indicators renders as the flag. An empty
            // code returns "".
            val emoji = code.uppercase(Locale.ROOT).split("")
                .filter { it.isNotBlank() }
                .map { it.codePointAt(0) + 0x1F1E6 - 'A'.code }
                .joinToString("") { String(Character.toChars(it)) }
            return emoji
        }
    }

}
