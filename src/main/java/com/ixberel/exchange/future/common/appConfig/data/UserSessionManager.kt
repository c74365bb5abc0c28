/*
 * Owns the logged-in session and the verification-method lists. Construction copies the injected
 * bundle into fields and registers three callbacks: the socket's user callback; a LoginEvent
 * consumer that leads to setLoginValue and LoginValueSetup; and a LogoutEvent consumer that resets
 * the profile store and calls UserUseCase.logout, where logout() only posts that event. The
 * secondary constructor can also start an HTTP ping and a socket ping, each an interval stream
 * gated by predicate classes that read this object's fields. getVerifyMethods picks a list of
 * SupportVerifyBean by BizType ordinal from the cached profile, mostly through four shared list
 * builders.
 */
package com.ixberel.exchange.future.common.appConfig.data

import javax.inject.Inject
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.entity.LoginEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.AppSchedulers
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit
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
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.user.data.repository.AssetDataStore
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

data class UserSessionDependencyBundle @Inject constructor(
    val mmkvManager: MMKVManager,
    val webSocketManager: WebSocketManager,
    val userAccountDataStore: UserAccountDataStore,
    val userTokenRepository: UserTokenRepository,
    val firSupervisor: FirSupervisor,
    val mUserManager: UserManager,
    val tradeRepositoryInterface: TradeRepositoryInterface,
    val exceptionManager: ExceptionManager,
    val tradeSpotRepository: TradeSpotRepository,
    val tradePerpetualRepository: TradePerpetualRepository,
    val accountDataStore: AccountDataStore,
    val stringsManager: StringsManager,
    val eventManager: EventManager,
    val messageShowManager: MessageShowManager,
    val marketDataStore: MarketDataStore,
    val userUseCase: UserUseCase,
)

/**
 * The javax.inject scope makes the injector reuse one instance within its scoped component, so the
 * registrations in init happen once there. Calling the secondary constructor directly makes
 * another instance, which registers its own callbacks again.
 */
@Singleton
class UserSessionManager @Inject constructor(dependencies: UserSessionDependencyBundle) {
    /**
     * Each field below is read from the bundle at construction. The public ones are what
     * LoginValueSetup, the ping consumers, the observers and the predicates reach through their
     * owner reference.
     */
    val mmkvManager = dependencies.mmkvManager
    val webSocketManager = dependencies.webSocketManager
    val userAccountDataStore = dependencies.userAccountDataStore
    val userTokenRepository = dependencies.userTokenRepository
    val firSupervisor = dependencies.firSupervisor
    val mUserManager = dependencies.mUserManager
    /**
     * Only subscribePerpetualConfig uses it.
     */
    private val tradeRepositoryInterface = dependencies.tradeRepositoryInterface
    val exceptionManager = dependencies.exceptionManager
    val tradeSpotRepository = dependencies.tradeSpotRepository
    val tradePerpetualRepository = dependencies.tradePerpetualRepository
    /**
     * The bundle's AccountDataStore under another name; initUserData restores the cached perpetual
     * config, positions and limit orders from it.
     */
    private val cacheDataStore = dependencies.accountDataStore
    val mStringManager = dependencies.stringsManager
    /**
     * Alias of mStringManager; handleCallback reads mStringManager directly.
     */
    val stringsManager get() = mStringManager
    val eventManager = dependencies.eventManager
    val messageShowManager = dependencies.messageShowManager
    val marketDataStore = dependencies.marketDataStore
    /**
     * Used only by the LogoutEvent consumer registered in addBusCallback.
     */
    private val userUseCase = dependencies.userUseCase

    /**
     * Holds the two ping subscriptions. They are assigned only by the setup methods, which only
     * the secondary constructor calls with autoStartPolling true. Reading either on any other
     * instance throws UninitializedPropertyAccessException. Disposing one stops its pings.
     */
    lateinit var httpPingSubsribe: Disposable
    lateinit var wsPingSubsribe: Disposable
    constructor(dependencies: UserSessionDependencyBundle, autoStartPolling: Boolean) : this(dependencies) {
        if (autoStartPolling) {
            // The HTTP ping ticks every INTERVAL_HTTP_PING seconds and passes only while a user is
            // logged in and the app is in the foreground; HttpPingConsumer then sends the ping on
            // the main thread.
            setupHttpPrivatePing()
            setupWebSocketPrivatePing()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. When addBusCallback
     * runs, only the fields declared above are set, and gson and userManager further down are
     * still unassigned. Keep anything addBusCallback touches synchronously above this block.
     */
    init {
        addBusCallback()
    }

    private fun addBusCallback() {
        // One UserManagerCallback serves as the socket manager's user callback. Its onCallBack
        // calls logout(), which posts the LogoutEvent handled below.
        val callback = UserManagerCallback(this)
        webSocketManager.setUserManagerCallBack(callback)
        // A LoginEvent carrying a loginResult reaches setLoginValue through LoginEventConsumer.
        EventBusManager.register(LoginEvent::class.java, LoginEventConsumer(this))
        // A logout on the bus (logout() below) ends the session: the login state setLoginValue set, then what
        // UserUseCase.logout() clears (tokens, stored cookie, orders, stores) and its APPLogoutEvent.
        EventBusManager.register(LogoutEvent::class.java, Consumer {
            mUserManager.getUserProfileDataStore().reset()
            userUseCase.logout()
        })
    }

    /**
     * Marks the user as logged in and stores the session cookie (the reply's m, which the socket's and the HTTP
     * ping's re-log-in send) before LoginValueSetup stores the token and fires the requests.
     */
    fun setLoginValue(rsp: LoginFinalRsp) {
        mUserManager.setLogin()
        // A null m is stored as an empty string.
        mmkvManager.saveValue(MMKVUtil.tokenKey, rsp.m ?: "")
        // A new LoginValueSetup is built for each reply and run synchronously, on whatever thread
        // delivered the login.
        LoginValueSetup(this, rsp).run()
    }

    /**
     * The two doOnComplete steps run only when the returned Completable is subscribed and
     * loadPerpetualConfig completes. They run in order: loadPositions, then loadLimitOrders. If
     * the config load errors, neither runs and the error reaches the subscriber. LoginValueSetup
     * is the caller that subscribes.
     */
    fun initUserData(): Completable {
        return cacheDataStore.loadPerpetualConfig()
            .doOnComplete {
                // 恢复仓位数据
                cacheDataStore.loadPositions()
            }
            .doOnComplete {
                // 恢复限价单数据
                cacheDataStore.loadLimitOrders()
            }
    }

    // 定时ping服务器
    private fun setupHttpPrivatePing() {
        // 使用rxjava订阅网络请求
        httpPingSubsribe = Observable.interval(
            INTERVAL_HTTP_PING,
            TimeUnit.SECONDS
        ).filter(HttpPrivatePingLoggedInPredicate(this))  // 增加登录状态检查
            .filter(HttpPrivatePingForegroundPredicate) // 增加前台条件
            .throttleFirst(INTERVAL_HTTP_PING, TimeUnit.SECONDS)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.main())
            .subscribe(HttpPingConsumer(this))
    }

    /**
     * Every INTERVAL_WS_PING seconds a tick passes four tests in turn: a logged-in user,
     * connectionStatus holding 0, networkStateSubject holding false, and isConnected. A tick that
     * passes all four reaches WebSocketPingConsumer on the main thread, which sends /private/ping.
     * A null value in either subject fails its test.
     */
    private fun setupWebSocketPrivatePing() {
        // Each tick stops at the first false test, so the later predicates are not called for it.
        wsPingSubsribe = Observable.interval(
            INTERVAL_WS_PING,
            TimeUnit.SECONDS
        ).filter(WebSocketPingLoggedInPredicate(this))
            .filter(WebSocketPingStatusPredicate(this))
            .filter(WebSocketPingLoginStatePredicate(this))
            .filter(WebSocketPingConnectedPredicate(this))
            .throttleFirst(INTERVAL_WS_PING, TimeUnit.SECONDS)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.main())
            .subscribe(WebSocketPingConsumer(this))
    }

    /**
     * Fetches the perpetual config for merchantId on the io scheduler, then merges it on the main
     * thread through PerpetualConfigObserver. Each call starts a new request, and its result is
     * merged into the cached map rather than replacing it.
     */
    fun subscribePerpetualConfig(merchantId: String) {
        tradeRepositoryInterface.getPerpetualConfig(merchantId)
            .subscribeOn(AppSchedulers.io()) // 在后台线程执行
            .observeOn(AppSchedulers.main())
            .subscribe(
                PerpetualConfigObserver(this, exceptionManager)
            )
    }

    /**
     * Posts LogoutEvent(0) on the bus; nothing is cleared directly here (the bus receiver in addBusCallback clears).
     */
    fun logout() {
        // The first argument is the current epoch milliseconds as a string. UserManagerCallback's
        // onCallBack also ends up here.
        EventBusManager.post(LogoutEvent(System.currentTimeMillis().toString(), "0"))

    }

    /**
     * Shared Gson instance; handleCallback parses each socket callback with it.
     */
    val gson = Gson()
    /**
     * Looked up through UserManager.getInstance() rather than taken from the bundle. Every profile
     * check in the verify-list methods, and handleCallback's emit, go through this field, not
     * mUserManager.
     */
    val userManager = UserManager.getInstance()
    var subscriber: LambdaSubscriber<*>? = null
    /**
     * Reads three flags from the cached profile: phone when mobile_no is non-empty, email when
     * emailSetted, and TFA when tfa_enabled; with no profile all three are false. The first
     * matching branch adds one combined entry, checking the three-way combination first, then
     * Passkey(true, 1) is added when showPasskeyVerifyMode. Example: email and TFA without phone
     * gives EmailAndTFACode(true, 0). TFA alone matches no branch, so the list is empty unless
     * Passkey is added.
     */
    fun getEmailPhoneVerifyList(showPasskeyVerifyMode: Boolean): ArrayList<SupportVerifyBean> {
        val list: ArrayList<SupportVerifyBean> = ArrayList()
        val userManager = userManager
        // The cast throws ClassCastException if profile holds a non-null value of another type; a
        // null value makes every flag false.
        val data1 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled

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
     * 指纹设置的存储键
     */
    fun getFingerprintKey(): String {
        // Builds a per-user key from the stored Uid; for example, Uid 123 gives 123_Fingerprint,
        // so each user id keeps its own setting.
        val uid = mmkvManager.decodeStringWithDefault("Uid", "")
        return uid + "_Fingerprint"
    }
    /**
     * 手势密码的存储键
     */
    fun getPatternPasswordKey(): String {
        // Same scheme with the suffix _PatternPsd; for example, 123_PatternPsd.
        val uid = mmkvManager.decodeStringWithDefault("Uid", "")
        return uid + "_PatternPsd"
    }
    /**
     * 构造验证方式
     */
    fun buildVerifyList(showPasskeyVerifyMode: Boolean): ArrayList<SupportVerifyBean> {
        // Uses the same three profile flags as getEmailPhoneVerifyList but splits combinations
        // into separate entries. All three give PhoneAndTFACode(true, 2) and EmailAndTFACode(true,
        // 0); email and phone without TFA give Phone and Email, each with 3. A Passkey entry is
        // always appended last, with showPasskeyVerifyMode as its second argument, so the result
        // is never empty. Example: phone only gives Phone(true, 3), then Passkey(show, 1).
        val userManager = userManager
        val data1 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled


        val list: ArrayList<SupportVerifyBean> = ArrayList()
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

        list.add(SupportVerifyBean(VerifyType.Passkey, showPasskeyVerifyMode, 1))

        return list
    }
    /**
     * Adds TFACode when the profile has TFA enabled, then Passkey. Both take isShowPassKeyMode as
     * their second argument and 0 as the third. Without TFA, or without a profile, the list holds
     * Passkey alone.
     */
    fun getPasskeyVerifyList(isShowPassKeyMode: Boolean): java.util.ArrayList<SupportVerifyBean> {
        val data3 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled
        val list: java.util.ArrayList<SupportVerifyBean> = java.util.ArrayList()
        if (isTFAVerify) {
            // TFA
            list.add(SupportVerifyBean(VerifyType.TFACode, isShowPassKeyMode, 0))
        }
        list.add(SupportVerifyBean(VerifyType.Passkey, isShowPassKeyMode, 0))
        return list
    }
    /**
     * Adds TFA-paired entries only when TFA is enabled. Phone and email give PhoneAndTFACode(true,
     * 2) and EmailAndTFACode(true, 0); either one alone gives its single pair; TFA with neither
     * adds nothing. Passkey(true, 0) is appended in every case. Example: TFA and email only gives
     * EmailAndTFACode, then Passkey.
     */
    fun getPasskeyOrTfaVerifyList(): java.util.ArrayList<SupportVerifyBean> {
        val list: java.util.ArrayList<SupportVerifyBean> = java.util.ArrayList()

        val userManager = userManager
        val data1 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isPhoneVerify = (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
        val data2 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isEmailVerify = data2 != null && data2.emailSetted
        val data3 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
        val isTFAVerify = data3 != null && data3.tfa_enabled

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
        // Branches on bizType.ordinal, so each number below is a position in the BizType enum.
        // Inserting or reordering an enum entry moves every later case, here and in toCodeSendType
        // and toMobileCodeSendType. Ordinals 0 to 46 each have a branch, and any larger ordinal
        // adds nothing. subErrorCode is read only by ordinals 0, 44 and 45. Several branches can
        // still yield an empty list, which only logs an error below.
        val list = ArrayList<SupportVerifyBean>()
        val userManager = userManager
        // 按 BizType 的序号区分
        when (bizType.ordinal) {

            // subErrorCode chooses the methods, and an unmatched or null code adds none of them.
            // Passkey(true, 0) is appended in every case, so the list holds at least Passkey.
            // Example: STEP_MOBILE_4_SELF_UNFREEZING gives Phone(true, 2), then Passkey.
            0 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                if (subErrorCode == "STEP_TFAEMAIL_TFAMOBILE_4_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (subErrorCode == "STEP_MOBILE_4_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 2))
                } else if (subErrorCode == "STEP_TFAMOBILE_4_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                } else if (subErrorCode == "STEP_EMAIL_MOBILE_4_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (subErrorCode == "STEP_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 0))
                } else if (subErrorCode == "STEP_TFA_SELF_UNFREEZING") {
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                }
                methods.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(methods)
            }

            // Ordinals 1 and 2 each give one fixed method, Email or Phone, with false as the
            // second argument and no profile check.
            1 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                methods.add(SupportVerifyBean(VerifyType.Email, false, 0))
                list.addAll(methods)
            }

            2 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                methods.add(SupportVerifyBean(VerifyType.Phone, false, 0))
                list.addAll(methods)
            }

            // Ordinals 3, 6, 7, 9, 10 and 11 delegate to buildVerifyList(true). Ordinal 4 passes
            // false, so its Passkey entry carries false.
            3 -> {
                list.addAll(buildVerifyList(true))
            }

            4 -> {
                list.addAll(buildVerifyList(false))
            }

            // getEmailPhoneVerifyList(false) adds at most one combined entry and no Passkey, so a
            // profile with none of the flags gives an empty list.
            5 -> {
                list.addAll(getEmailPhoneVerifyList(false))
            }

            6 -> {
                list.addAll(buildVerifyList(true))
            }

            7 -> {
                list.addAll(buildVerifyList(true))
            }

            // Checks only phone and email, not TFA. Both give PhoneAndTFACode(true, 2) and
            // EmailAndTFACode(true, 0); one gives its single pair; neither gives an empty list. No
            // Passkey is added.
            8 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                if (isEmailVerify && isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (isEmailVerify) {
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                } else if (isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                }
                list.addAll(methods)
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

            // Same phone and email test as ordinal 8, but the entries are plain Phone and Email
            // with 3 as the third argument. No Passkey is added, and the list is empty when
            // neither is set.
            12 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                if (isEmailVerify && isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                list.addAll(methods)
            }

            // Ordinal 13 is a fixed TFACode entry, whatever the profile holds.
            13 -> {
                list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, true, 0)))
            }

            // Ordinals 14 to 24 reuse the shared builders: 14, 18 and 19 use
            // getPasskeyOrTfaVerifyList; 15 and 17 use getPasskeyVerifyList(false); 16, 20, 21 and
            // 23 use getPasskeyVerifyList(true); 22 and 24 use getEmailPhoneVerifyList(true).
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
                // Withdrawal settings come first. If withdrawSettingDto has emailCodeOpen or
                // phoneCodeOpen true, the profile flags are ignored: both open gives
                // EmailPhoneTFA, phone only gives PhoneAndTFACode, and email only gives
                // EmailAndTFACode. Otherwise the profile flags decide: all three give
                // EmailAndTFACode and PhoneAndTFACode, phone or email with TFA gives that pair,
                // and without TFA nothing is added. Passkey is appended last, and every entry has
                // false and 0. Example: emailCodeOpen true and phoneCodeOpen false give
                // EmailAndTFACode, then Passkey.
                val data4 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerification = (data4?.withdrawSettingDto?.emailCodeOpen == true)
                val data5 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isMobileVerification =
                    (data5?.withdrawSettingDto?.phoneCodeOpen == true)
                val isRequestVerification = (isEmailVerification || isMobileVerification)

                val data6 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val withDrawSettingDto = data6?.withdrawSettingDto
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                if (isRequestVerification == true) {
                    // A null withdrawSettingDto cannot reach here, because isRequestVerification
                    // needs one of its flags to be true.
                    if (withDrawSettingDto?.emailCodeOpen == true && withDrawSettingDto?.phoneCodeOpen == true) {
                        methods.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, false, 0))
                    } else if (withDrawSettingDto?.phoneCodeOpen == true) {
                        // Phone + TFA
                        methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                    } else {
                        // Reached only with emailCodeOpen true and phoneCodeOpen not true.
                        methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))

                    }
                } else if (isEmailVerify && isPhoneVerify && isTFAVerify) {
                    // Email + Phone + TFA
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isPhoneVerify && isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isEmailVerify && isTFAVerify) {
                    // email + tfa
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                }
                methods.add(SupportVerifyBean(VerifyType.Passkey, false, 0))
                list.addAll(methods)
            }

            // Ordinals 26, 29 and 30 share getPasskeyVerifyList(true).
            26, 29, 30 -> {
                list.addAll(getPasskeyVerifyList(true))
            }

            27, 28 -> {

                // Same choice as getPasskeyOrTfaVerifyList, except that the appended Passkey entry
                // has 1 as its third argument instead of 0.
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val methods: ArrayList<SupportVerifyBean> = ArrayList()

                if(isTFAVerify){
                    if(isPhoneVerify && isEmailVerify){
                        methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                        methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))

                    }
                    else if(isEmailVerify){
                        methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, true, 0))
                    }
                    else if(isPhoneVerify){
                        methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                    }

                }

                methods.add(SupportVerifyBean(VerifyType.Passkey, true, 1))

                list.addAll(methods)

            }

            //提币验证
            31 -> {

                // Same logic as ordinal 25, step for step; the two ordinals differ in the code
                // send types the companion maps them to.
                val data4 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerification = (data4?.withdrawSettingDto?.emailCodeOpen == true)
                val data5 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isMobileVerification =
                    (data5?.withdrawSettingDto?.phoneCodeOpen == true)
                val isRequestVerification = (isEmailVerification || isMobileVerification)

                val data6 = userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val withDrawSettingDto = data6?.withdrawSettingDto
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted
                val data3 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled

                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                if (isRequestVerification == true) {
                    if (withDrawSettingDto?.emailCodeOpen == true && withDrawSettingDto?.phoneCodeOpen == true) {
                        methods.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, false, 0))
                    } else if (withDrawSettingDto?.phoneCodeOpen == true) {
                        // Phone + TFA
                        methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                    } else {
                        methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))

                    }
                } else if (isEmailVerify && isPhoneVerify && isTFAVerify) {
                    // Email + Phone + TFA
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isPhoneVerify && isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, false, 0))
                } else if (isEmailVerify && isTFAVerify) {
                    // email + tfa
                    methods.add(SupportVerifyBean(VerifyType.EmailAndTFACode, false, 0))
                }

                methods.add(SupportVerifyBean(VerifyType.Passkey, false, 0))
                list.addAll(methods)
            }

            // TFA takes precedence: with TFA enabled only TFACode is added, whatever phone and
            // email hold. Otherwise plain Phone and Email entries with 3 follow the same pattern
            // as ordinal 12. Passkey(true, 0) is appended in every case. Ordinal 33 below tests
            // phone before email in the pair check and gives the same result.
            32 -> {
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data3 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                val methods: ArrayList<SupportVerifyBean> = ArrayList()

                if (isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                } else if (isEmailVerify && isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                methods.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(methods)
            }

            33 -> {
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isPhoneVerify =
                    (data1 != null && data1.mobile_no != null && data1.mobile_no!!.isNotEmpty())
                val data3 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data3 != null && data3.tfa_enabled
                val data2 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isEmailVerify = data2 != null && data2.emailSetted

                val methods: ArrayList<SupportVerifyBean> = ArrayList()

                if (isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                } else if (isPhoneVerify && isEmailVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isEmailVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 3))
                } else if (isPhoneVerify) {
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 3))
                }

                methods.add(SupportVerifyBean(VerifyType.Passkey, true, 0))
                list.addAll(methods)
            }

            // Ordinals 34 to 37 each give one TFACode entry with false as the second argument.
            34 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            35 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            36 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            37 -> list.addAll(listOf(SupportVerifyBean(VerifyType.TFACode, false, 0)))

            // Email is always listed first; TFACode follows only when the profile has TFA enabled.
            // Ordinal 39 does the same with Phone.
            38 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                methods.add(SupportVerifyBean(VerifyType.Email, true, 0))
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data1 != null && data1.tfa_enabled
                if (isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                }
                list.addAll(methods)
            }

            39 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                methods.add(SupportVerifyBean(VerifyType.Phone, true, 0))

                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                val isTFAVerify = data1 != null && data1.tfa_enabled
                if (isTFAVerify) {
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                }
                list.addAll(methods)
            }

            // Ordinal 40 is one fixed EmailPhoneTFA entry with 4 as the third argument.
            40 -> list.addAll(
                listOf(
                    SupportVerifyBean(VerifyType.EmailPhoneTFA, true, 4)
                )
            )

            // With emailSetted the single entry is EmailPhoneTFA(true, 4). Otherwise, including
            // when no profile is cached, it is PhoneAndTFACode(true, 2).
            41 -> {
                val methods: ArrayList<SupportVerifyBean> = ArrayList()
                val data1 =
                    userManager.getUserProfileDataStore().profile.value as QryUserInfoRsp?
                if (data1 != null && data1.emailSetted) {
                    methods.add(SupportVerifyBean(VerifyType.EmailPhoneTFA, true, 4))
                } else {
                    methods.add(SupportVerifyBean(VerifyType.PhoneAndTFACode, true, 2))
                }
                list.addAll(methods)
            }

            // Ordinals 42 and 43 each give one fixed Email or Phone entry with false.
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
                // Each pair of subErrorCode values, with and without PASSKEY in the name, maps to
                // the same methods, and no Passkey entry is added here. Example:
                // STEP_TFAMOBILE_4_NEWDEVICE gives PhoneAndTFACode alone. Any other code, or null,
                // leaves the list empty and triggers the log below.
                val methods: ArrayList<SupportVerifyBean> = ArrayList()

                if(subErrorCode=="STEP_MOBILE_4_NEWDEVICE"||subErrorCode=="STEP_MOBILE_PASSKEY_4_NEWDEVICE"){
                    methods.add(
                        SupportVerifyBean(
                        VerifyType.Phone, true, 0))
                }
                else if(subErrorCode=="STEP_TFAEMAIL_TFAMOBILE_PASSKEY_4_NEWDEVICE"||subErrorCode=="STEP_TFAEMAIL_TFAMOBILE_4_NEWDEVICE"){
                    methods.add(SupportVerifyBean(
                        VerifyType.EmailAndTFACode, true, 0))

                    methods.add(SupportVerifyBean(
                        VerifyType.PhoneAndTFACode, true, 0))
                }
                else if(subErrorCode=="STEP_TFAMOBILE_PASSKEY_4_NEWDEVICE"||subErrorCode=="STEP_TFAMOBILE_4_NEWDEVICE"){
                    methods.add(SupportVerifyBean(
                        VerifyType.PhoneAndTFACode, true, 0))
                }
                else if (subErrorCode=="STEP_EMAIL_MOBILE_PASSKEY_4_NEWDEVICE"||
                    subErrorCode=="STEP_MOBILE_EMAIL_4_NEWDEVICE") {
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 0))
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }

                list.addAll(methods)
            }

            45 -> {

                // Here too the PASSKEY and plain variants share a list, with TFACode first; an
                // unmatched code gives an empty list.
                val methods: ArrayList<SupportVerifyBean> = arrayListOf()

                if(subErrorCode=="STEP_MOBILE_TFA_PASSKEY"||subErrorCode=="STEP_MOBILE_TFA"){
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }
                else if(subErrorCode=="STEP_MOBILE_EMAIL_TFA_PASSKEY"||subErrorCode=="STEP_MOBILE_EMAIL_TFA"){
                    methods.add(SupportVerifyBean(VerifyType.TFACode, true, 0))
                    methods.add(SupportVerifyBean(VerifyType.Email, true, 0))
                    methods.add(SupportVerifyBean(VerifyType.Phone, true, 0))
                }

                list.addAll(methods)

            }

            // Ordinal 46 is one fixed Phone entry.
            46 -> {
                list.add(SupportVerifyBean(VerifyType.Phone, true, 0))
            }
        }





        // 失败时打印日志
        if (list.isEmpty()) {
            // The empty list is still returned, so callers must handle having no method to offer.
            Log.e("TAG", "Incorrect verification method")
        }

        return list
    }
    /**
     * These functions take what they need as arguments; handleCallback is given the manager rather
     * than using an instance.
     */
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
            // handleCallback parses the JSON into CallBackBean with the manager's Gson and drops
            // codes 5902 and 5917. It looks up a localized text keyed by the code, falling back to
            // msg when the lookup returns the code itself. It then fills placeholders from params
            // and emits the text with the callback's type on mUserCallBackObservable.
            if (printLog) {
                LogUtil.d("TAG callback", "data:$data")
            }
            val gson = manager.gson

            val callback = gson.fromJson(data, CallBackBean::class.java)

            // These two codes return before any lookup, so nothing is emitted for them.
            if (callback.code == "5902" || callback.code == "5917") return

            var content = manager.mStringManager.getLocalizedString(callback.code.toString(), "")
            // When the lookup returns the code unchanged, the server's msg becomes the text.
            if (content == callback.code) {
                content = callback.msg
            }
            callback.params?.let { params ->
                for (key in params.keySet()) {
                    // Builds the literal placeholder ${key}; the escaped dollar sign keeps Kotlin
                    // from interpolating it. Example: content Filled ${price} with params {price:
                    // 100} becomes Filled 100.
                    val keyName = "${'$'}{$key}"
                    // Replacement is case-sensitive and covers every occurrence. A param value
                    // that is a JSON object, or an array of more than one element, makes asString
                    // throw.
                    content = content.replace(keyName, params.get(key).asString, false)
                }
            }
            // Emits on the observable of the UserManager.getInstance() instance held in the
            // manager's userManager field.
            manager.userManager.mUserCallBackObservable.onNext(UserCallBackEntity(callback.type, content))
        }

        /**
         * 原始的复制到新的对象中
         */
        fun copyPosition(newPosition: PerpPositionEntity, originalPosition: PerpPositionEntity) {
            // Assigns the listed fields of originalPosition onto newPosition in place, so anything
            // holding newPosition sees the new values. A field of PerpPositionEntity not listed
            // here keeps newPosition's own value. Add a line here when the entity gains a field
            // that must follow the original.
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
            // Email-code mapping by BizType ordinal, matching the cases of getVerifyMethods.
            // Ordinals 2, 15 to 17, 26, 29, 30, 34 to 39, 43 and 46, and anything above 46, give
            // null. Ordinals 12 and 13 share BIND_GOOGLE_CODE, and paired ordinals such as 14 and
            // 18 share one type.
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
            42 -> CodeSendType.BindPhone
            44 -> CodeSendType.AUTH_NEW_DEVICE_CODE
            45 -> CodeSendType.ACCOUNT_LOGIN_EMAIL_CODE
            else -> null
        }


        // 按 BizType 的序号映射手机验证码类型
        fun toMobileCodeSendType(bizType: BizType): CodeSendType? = when (bizType.ordinal) {
            // Mobile-code counterpart. Ordinal 1 has no mobile type and ordinal 2 has no email
            // type, matching the Email-only and Phone-only branches of getVerifyMethods. Null is
            // returned for 1, 13, 15 to 17, 26, 29, 30, 34 to 39, 42 and 43, and for anything
            // above 46.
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
            // Uppercases the code and splits it into single characters; splitting on the empty
            // string leaves empty strings at both ends, which isNotBlank removes. Each letter is
            // then shifted into the Unicode regional indicator range, where A maps to U+1F1E6.
            // Example: us becomes US, U gives U+1F1FA and S gives U+1F1F8, a pair shown as a flag.
            // Characters other than A to Z are not checked and map to other code points.
            val emoji = code.uppercase(Locale.ROOT).split("")
                .filter { it.isNotBlank() }
                .map { it.codePointAt(0) + 0x1F1E6 - 'A'.code }
                .joinToString("") { String(Character.toChars(it)) }
            return emoji
        }
    }
}
