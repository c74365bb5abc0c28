/*
 * Wraps the backend's account, security, wallet, fiat, copy-trading, favourites and message
 * endpoints. Most methods build a WebRequest body, set its method label to match the URL path, and
 * return the service Observable without subscribing, so the caller chooses the schedulers. Each
 * request URL is built from mUrlManager.baseUrl at call time, so a base-URL change applies from
 * the next call. A second group of refresh methods subscribes on its own through observableHelper
 * and writes results into the shared UserManager singleton, cacheRepository or mMMKVManager, or
 * posts events through mEventManager. Most of these refreshers return early unless UserManager
 * reports a logged-in user, and clearLocalUserInfo is the path that empties that shared state
 * again.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixberel.exchange.appsflyers.AppsFlyerUtils
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.baseConfig.UserType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.data.CachePolicy
import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.data.WithdrawResouceRsp
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSkeletonViewModel
import com.ixberel.exchange.future.common.appConfig.data.entity.StatusEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetThirdFiatOrderRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTypeRsp
import com.ixberel.exchange.future.common.user.data.entity.QryRecords
import com.ixberel.exchange.future.common.user.data.entity.WalletAssetById
import com.ixberel.exchange.future.common.user.data.entity.YesterdayRPLRsp
import com.ixberel.exchange.future.copy.data.entity.BecomeTeacherReq
import com.ixberel.exchange.future.copy.data.entity.CheckPositionRsp
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.QrCodeAuthReq
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdReq
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdRsp
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct
import com.ixberel.exchange.future.safe.kyc.data.entity.NeedKycGuideRsp
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyDeleteReq
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.data.PasskeyUserData
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.subaccount.data.entity.ActiveSubEmailReq
import com.ixberel.exchange.future.subaccount.data.entity.ChangeSubAccountReq
import com.ixberel.exchange.future.subaccount.data.entity.SetSubEmailReq
import com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.SubAddRsp
import com.ixberel.exchange.future.subaccount.data.entity.SwitchSubaccountRsp
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddressDespositQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancellationReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeactivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ForgotPsdResetReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThiFiatCoinsReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatCoinsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.InitPswReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LanguageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginOneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginTwoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdDiatOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdFiatOrderRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPublicReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAccessLogReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ResetPasswordReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressDefalutReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAssetTypeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VerifyResetPsdEmailReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WhiteListModifyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressAddReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawSelfRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawWhitListModifyRemarkReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositeGetRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.FavouriteListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.FolloweSupportCoinInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetBitStatusList
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetSubaccountAssetsInfoReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.InviteCodeRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.MsgNotificationRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsgCount
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QrInfoReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QrInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Qry2FADataRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAsset
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RplHistoryEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawAddressAddRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawStatusRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.AddFavosReq
import com.ixberel.exchange.netWork.shortNetWork.entity.GetStationMsgReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.AssetDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import kotlin.text.Charsets

import kotlinx.coroutines.MainScope

/**
 * Built by injection. Apart from these constructor fields and the UserManager reference below, the
 * class holds no state. Anything that outlives a call goes into UserManager, cacheRepository or
 * mMMKVManager, so two instances see the same results.
 */
class UserRepository @Inject constructor(
    val mService: UserService,
    val mUrlManager: UrlManager,
    val cacheRepository: CacheRepository,
    val observableHelper: ObservableHelper,
    val mTradeService: TradeService,
    val mExceptionManager: ExceptionManager,
    val mMarketRepository: MarketRepository,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
    val mFireBase: FireBaseLogManager,
    val mEventManager: EventManager,
    val mMMKVManager: MMKVManager
) {
    /**
     * Resolved once, when the repository is constructed. The refresh methods further down
     * (qryUserInfo, qryUserFavoList, qryOrders, qryAssetInfo and others) use this object as their
     * common sink, and clearLocalUserInfo resets parts of it.
     */
    val mUserManager = UserManager.getInstance()

    /**
     * The ticket goes under the key ticket even when it is null. preparePasskeyLogin, by contrast,
     * leaves out null values. None of the passkey calls in this group set a method label on the
     * WebRequest.
     */
    fun passkeyStart(ticket: String?): Observable<WebRequestResponse<PassKeyReadRsp>> {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        return mService.passkeyStart("${mUrlManager.baseUrl}api/v1/private/passkeyStart", WebRequest(map))
    }

    /**
     * The certification data is wrapped as the body without any change. The payload type is Any,
     * so the response envelope's success or error is the only result the caller gets back.
     */
    fun passkeyFinish(req: PasskeyCertificationData): Observable<WebRequestResponse<Any>> {
        return mService.passkeyFinish("${mUrlManager.baseUrl}api/v1/private/passkeyFinish", WebRequest(req))
    }

    /**
     * WebRequest(null) sends an envelope with no params. The passkey list comes back as an
     * ArrayList of PasskeyListBean inside the response wrapper.
     */
    fun getPasskeyList(): Observable<WebRequestResponse<ArrayList<PasskeyListBean>>> {
        return mService.getPasskeyList("${mUrlManager.baseUrl}api/v1/private/passkeyList", WebRequest(null))
    }

    /**
     * This private variant sends no params and goes through mService.preparedeletePasskey.
     * preparePasskeyLogin below is the public variant that identifies the user by email and
     * ticket.
     */
    fun preparePasskeyPrivate(): Observable<WebRequestResponse<PreparePasskeyRsp>> {
        return mService.preparedeletePasskey("${mUrlManager.baseUrl}api/v1/private/passkeyAuthenticateInit", WebRequest(null))
    }

    /**
     * Only non-null values are put into the map. With email "abc" and a null ticket, the body is
     * {userEmail=abc}. With both null, it is an empty map rather than null, so WebRequest always
     * receives a map here.
     */
    fun preparePasskeyLogin(email: String?, ticket: String?): Observable<WebRequestResponse<PreparePasskeyRsp>> {
        val map = HashMap<String, Any?>()
        email?.let {
            map["userEmail"] = it
        }

        ticket?.let {
            map["ticket"] = it
        }
        return mService.preparePasskeyLogin("${mUrlManager.baseUrl}api/v1/public/passkeyAuthenticateInit", WebRequest(map))
    }

    /**
     * Deleting passkeys needs a PasskeyDeleteReq built by the caller. Nothing is added here
     * besides the private passkeyDelete URL.
     */
    fun deletePasskey(req: PasskeyDeleteReq): Observable<WebRequestResponse<Any>> {
        return mService.deletePasskey("${mUrlManager.baseUrl}api/v1/private/passkeyDelete", WebRequest(req))
    }

    /**
     * Both keys are put into the map even when their values are null. This differs from
     * preparePasskeyLogin, which skips null entries.
     */
    fun editPasskeyName(id: String?, name: String?): Observable<WebRequestResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            this["id"] = id
            this["name"] = name
        }
        return mService.editPasskeyName("${mUrlManager.baseUrl}api/v1/private/passkeyEditName", WebRequest(map))
    }

    fun saveUserAccount(userId: String, passkeyUserData: PasskeyUserData): Observable<WebRequestResponse<Any>> {
        return mService.saveUserAccount("${mUrlManager.baseUrl}api/v1/public/register", WebRequest(userId))
    }

    fun getUserAccount(userId: String): Observable<WebRequestResponse<PasskeyUserData>> {
        return mService.getUserAccount("${mUrlManager.baseUrl}api/v1/public/register", WebRequest(userId))
    }

    fun searchUserWithEmail(email: String): Observable<WebRequestResponse<PasskeyUserData>> {
        return mService.searchUserWithEmail("${mUrlManager.baseUrl}api/v1/public/register", WebRequest(email))
    }


    fun getCreatePasskeyRequest(userId: String, email: String): Observable<WebRequestResponse<String>> {
        return mService.getCreatePasskeyRequest("${mUrlManager.baseUrl}api/v1/public/register", WebRequest(userId))
    }

    fun getLoginPasskeyRequest(allowedCredential: List<String>): Observable<WebRequestResponse<String>> {
        TODO("Not yet implemented")
    }

    /**
     * The method label repeats the part of the URL after api/v1/. Most requests below follow the
     * same pairing, so renaming an endpoint usually means editing both strings together.
     */
    fun register(req: RegisterReq): Observable<WebRequestResponse<RegisterRsp>> {
        return mService.register(
            "${mUrlManager.baseUrl}api/v1/public/register",
            WebRequest(req).apply {
                method = "public/register"
            }
        )
    }

    /**
     * Submits a verification step and returns a StepCheckRsp. userSelfUnfreezingCheck near the end
     * of the class returns the same response type.
     */
    fun stepCheckCode(req: StepCheckReq): Observable<WebRequestResponse<StepCheckRsp>> {
        return mService.stepCheckCode(
            "${mUrlManager.baseUrl}api/v1/private/stepCheckCode",
            WebRequest(req).apply {
                method = "private/stepCheckCode"
            }
        )
    }

    /**
     * Account cancellation with a typed request. cancelLationNew below sends a caller-built map to
     * the cancellation2 path instead. The two methods are independent, and neither calls the
     * other.
     */
    fun cancelLation(req: CancellationReq): Observable<WebRequestResponse<Any>> {
        return mService.cancelLation(
            "${mUrlManager.baseUrl}api/v1/private/cancellation",
            WebRequest(req).apply {
                method = "private/cancellation"
            }
        )
    }

    /**
     * The caller chooses every key in the map. Nothing is added or checked here. The same holds
     * for each other method that takes a HashMap<String, Any>.
     */
    fun cancelLationNew(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.cancelLation2(
            "${mUrlManager.baseUrl}api/v1/private/cancellation2",
            WebRequest(req).apply {
                method = "private/cancellation2"
            }
        )
    }

    /**
     * Passes an empty map, not null, as params. The request therefore carries a params object with
     * no entries.
     */
    fun getThirdPartyList(): Observable<WebRequestResponse<ThirdPartyList>> {
        val param = HashMap<String, Any?>()
        return mService.getThirdPartyList(
            "${mUrlManager.baseUrl}api/v1/private/thirdpartyRelationship",
            WebRequest(param).apply {
                method = "private/thirdpartyRelationship"
            }
        )
    }

    /**
     * idType is stored under thirdpartyName even when it is null. The response is typed Any, so
     * only the envelope's status is meaningful to callers.
     */
    fun checkThirdPartyRelationship(idType: String?): Observable<WebRequestResponse<Any>> {
        val param = HashMap<String, Any?>().apply {
            put("thirdpartyName", idType)
        }
        return mService.checkThirdPartyRelationship(
            "${mUrlManager.baseUrl}api/v1/private/beforeUnBindThirdpartyRelationship",
            WebRequest(param).apply {
                method = "private/beforeUnBindThirdpartyRelationship"
            }
        )
    }


    /**
     * Binding and unbinding both take caller-built maps. They reach different private paths but
     * have the same untyped response.
     */
    fun bindThirdpartyRelationship(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.bindThirdpartyRelationship(
            "${mUrlManager.baseUrl}api/v1/private/bindingThirdpartyRelationship",
            WebRequest(req).apply {
                method = "private/bindingThirdpartyRelationship"
            }
        )
    }

    fun unbindThirdpartyRelationship(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.unbindThirdpartyRelationship(
            "${mUrlManager.baseUrl}api/v1/private/unBindThirdpartyRelationship",
            WebRequest(req).apply {
                method = "private/unBindThirdpartyRelationship"
            }
        )
    }

    /**
     * First half of the two-step login. The LoginOneRsp returned here must be handed to
     * loginStepTwo, which reads its a and m fields. The two calls therefore have to run in that
     * order and with this exact response.
     */
    fun loginStepOne(req: LoginOneReq): Observable<WebRequestResponse<LoginOneRsp>> {
        return mService.loginStepOne(
            "${mUrlManager.baseUrl}api/v1/public/log_in",
            WebRequest(req).apply {
                method = "public/log_in"
            }
        )
    }

    /**
     * Second login step. It posts to the same public/log_in URL and label as step one and differs
     * only in the body type (LoginTwoReq instead of LoginOneReq).
     */
    fun loginStepTwo(
        loginOneRsp: LoginOneRsp,
        email: String,
        psd: String,
        ticket: String?
    ): Observable<WebRequestResponse<LoginTwoRsp>> {
        // The credentials are joined as email:password, with only the email trimmed. Example:
        // email "  abc " and password " p1" give "abc: p1", because spaces inside the password are
        // kept.
        val content = "${email.trim()}:${psd}"
        // The UTF-8 bytes of that string are encrypted by CryptoUtil.encryptData with
        // loginOneRsp.a. The plain email and password are never placed in the request object.
        val encryptData = CryptoUtil.encryptData(content.toByteArray(Charsets.UTF_8), loginOneRsp.a)
        // m from step one is sent back unchanged beside the encrypted data. ticket may be null.
        val req = LoginTwoReq(loginOneRsp.m, encryptData, ticket)
        return mService.loginStepTwo(
            "${mUrlManager.baseUrl}api/v1/public/log_in",
            WebRequest(req).apply {
                method = "public/log_in"
            }
        )
    }

    /**
     * Account activation on the public path, so it can run before login. It returns an
     * ActivateEmailRsp.
     */
    fun activate(req: ActivateReq): Observable<WebRequestResponse<ActivateEmailRsp>> {
        return mService.activationAccount(
            "${mUrlManager.baseUrl}api/v1/public/activationAccount",
            WebRequest(req).apply {
                method = "public/activationAccount"
            }
        )
    }

    fun emailSend(req: EmailSendReq?): Observable<WebRequestResponse<Any>> {
        return mService.emailSend(
            "${mUrlManager.baseUrl}api/v1/private/email_code_send",
            WebRequest(req).apply {
                method = "public/email_code_send"
            }
        )
    }

    /**
     * Uses the newer EmailSendNewReq type and mService.emailNewSend with the private
     * email_code_send URL. emailSendPublicNew is the public-path counterpart.
     */
    fun emailSendNew(req: EmailSendNewReq?): Observable<WebRequestResponse<Any>> {
        return mService.emailNewSend(
            "${mUrlManager.baseUrl}api/v1/private/email_code_send",
            WebRequest(req).apply {
                method = "private/email_code_send"
            }
        )
    }

    /**
     * Private phone-code sending for a logged-in user. phoneSend below posts a PhoneSendPublicReq
     * to the public phone_code_send path instead.
     */
    fun phoneSendPrivate(req: PhoneSendReq?): Observable<WebRequestResponse<Any>> {
        return mService.phoneSendPrivate(
            "${mUrlManager.baseUrl}api/v1/private/phone_code_send",
            WebRequest(req).apply {
                method = "private/phone_code_send"
            }
        )
    }

    fun phoneSend(req: PhoneSendPublicReq?): Observable<WebRequestResponse<Any>> {
        return mService.phoneSend(
            "${mUrlManager.baseUrl}api/v1/public/phone_code_send",
            WebRequest(req).apply {
                method = "private/phone_code_send"
            }
        )
    }

    fun antiCodeCreate(req: AntiCreateReq): Observable<WebRequestResponse<Any>> {
        return mService.antiCodeCreate(
            "${mUrlManager.baseUrl}api/v1/private/edit_fantifishing",
            WebRequest(req).apply {
                method = "private/edit_fantifishing"
            }
        )
    }

    /**
     * WebRequest<Any>() carries no params. The explicit type argument is needed because there is
     * no value to infer it from. Every other no-argument call in this class uses the same pattern.
     */
    fun reviceKyc(): Observable<WebRequestResponse<KycInfo>> {
        return mService.reviceKyc(
            "${mUrlManager.baseUrl}api/v1/private/kycAuthInfoRevive",
            WebRequest<Any>().apply {
                method = "private/kycAuthInfoRevive"
            }
        )
    }


    fun kycDetail(): Observable<WebRequestResponse<KycNeedAddInfo>> {
        return mService.kycNeedAdd(
            "${mUrlManager.baseUrl}api/v1/private/kycDetail",
            WebRequest<Any>().apply {
                method = "private/kycDetail"
            }
        )
    }

    /**
     * A raw call with no side effects. qryUserInfo subscribes to it and writes the result into
     * UserManager, MMKV and analytics, so use that method when the shared state must change.
     */
    fun getAccountInfo(): Observable<WebRequestResponse<QryUserInfoRsp>> {
        return mService.getAccountInfo(
            "${mUrlManager.baseUrl}api/v1/private/get_account_info",
            WebRequest<Any>().apply {
                method = "private/get_account_info"
            }
        )
    }

    @Deprecated(message = "不用")
    fun qryUserCoinAll(): Observable<WebRequestResponse<List<FolloweSupportCoinInfo>>> {
        return mService.qryUserCoinAll(
            "${mUrlManager.baseUrl}api/v1/private/get_trace_user_instrument_position_config",
            WebRequest<Any>().apply {
                method = "private/get_trace_user_instrument_position_config"
            }
        )
    }

    /**
     * changePassWord and checkOldPassWord both take a ResetPasswordReq but go to different paths.
     * changePassWordNew sends a caller-built map to change_password2.
     */
    fun changePassWord(req: ResetPasswordReq): Observable<WebRequestResponse<Any>> {
        return mService.changePassWord(
            "${mUrlManager.baseUrl}api/v1/private/change_password",
            WebRequest(req).apply {
                method = "private/change_password"
            }
        )
    }

    fun changePassWordNew(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.changePassWordNew(
            "${mUrlManager.baseUrl}api/v1/private/change_password2",
            WebRequest(req).apply {
                method = "private/change_password2"
            }
        )
    }

    fun checkOldPassWord(req: ResetPasswordReq): Observable<WebRequestResponse<Any>> {
        return mService.checkOldPassWord(
            "${mUrlManager.baseUrl}api/v1/private/check_old_password",
            WebRequest(req).apply {
                method = "private/check_old_password"
            }
        )
    }

    /**
     * The password is wrapped in a one-entry map {password=psd} and passed to the map overload of
     * CryptoUtil.encryptData. loginStepTwo instead encrypts raw bytes with a server-supplied key.
     * vcode is passed as given.
     */
    fun initPsd(
        psd: String,
        tfaCode: String?,
        vcode: String
    ): Observable<WebRequestResponse<Any>> {
        val param = HashMap<String, Any?>().apply {
            put("password", psd)
        }
        val initPswReq = InitPswReq(CryptoUtil.encryptData(param), vcode)
        // tfa is assigned only when tfaCode is non-null. A missing code leaves InitPswReq's own
        // value for that field untouched.
        if (tfaCode != null) {
            initPswReq.tfa = tfaCode
        }
        return mService.initPsd(
            "${mUrlManager.baseUrl}api/v1/private/initialize_password",
            WebRequest(initPswReq).apply {
                method = "private/initialize_password"
            }
        )
    }

    fun initPsdNew(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.initPsdNew(
            "${mUrlManager.baseUrl}api/v1/private/initialize_password2",
            WebRequest(req).apply {
                method = "private/initialize_password2"
            }
        )
    }

    /**
     * Takes no input. The language is read from SystemUtils.getLocalLangeuage() when the method is
     * called, so calling it after a locale change sends the new language.
     */
    fun setUserLanguage(): Observable<WebRequestResponse<Any>> {
        val req = LanguageReq(SystemUtils.getLocalLangeuage())
        return mService.setUserLanguage(
            "${mUrlManager.baseUrl}api/v1/private/set_email_language",
            WebRequest(req).apply {
                method = "private/set_email_language"
            }
        )
    }

    fun setUserName(req: SetUserNameReq): Observable<WebRequestResponse<Any>> {
        return mService.setUserName(
            "${mUrlManager.baseUrl}api/v1/private/change_subaccount_name",
            WebRequest(req).apply {
                method = "private/change_subaccount_name"
            }
        )
    }

    /**
     * Switching accounts only sends the request. Nothing here clears or reloads UserManager, so a
     * caller that switches accounts must call clearLocalUserInfo or qryUserInfo itself.
     */
    fun changeSubAccount(req: ChangeSubAccountReq): Observable<WebRequestResponse<SwitchSubaccountRsp>> {
        return mService.changeSubAccount(
            "${mUrlManager.baseUrl}api/v1/private/subaccount",
            WebRequest(req).apply {
                method = "private/subaccount"
            }
        )
    }


    fun addSubAccount(): Observable<WebRequestResponse<SubAddRsp>> {
        return mService.addSubAccount(
            "${mUrlManager.baseUrl}api/v1/private/create_subaccount",
            WebRequest<Any>().apply {
                method = "private/create_subaccount"
            }
        )
    }

    /**
     * Lists the sub-accounts as SubAccountEntity items. The activation, email, password and toggle
     * methods that follow each take a typed request for one sub-account action.
     */
    fun qrySubAccounts(): Observable<WebRequestResponse<List<SubAccountEntity>>> {
        return mService.qrySubAccounts(
            "${mUrlManager.baseUrl}api/v1/private/get_subaccounts",
            WebRequest<Any>().apply {
                method = "private/get_subaccounts"
            }
        )
    }

    fun activateSubEmail(req: ActiveSubEmailReq): Observable<WebRequestResponse<Any>> {
        return mService.activateSubEmail(
            "${mUrlManager.baseUrl}api/v1/private/email_for_subaccount_activate",
            WebRequest(req).apply {
                method = "private/email_for_subaccount_activate"
            }
        )
    }

    fun setSubEmail(req: SetSubEmailReq): Observable<WebRequestResponse<Any>> {
        return mService.setSubEmail(
            "${mUrlManager.baseUrl}api/v1/private/set_email_for_subaccount",
            WebRequest(req).apply {
                method = "private/set_email_for_subaccount"
            }
        )
    }

    fun setSubPsd(req: SetSubPsdReq): Observable<WebRequestResponse<Any>> {
        return mService.setSubPsd(
            "${mUrlManager.baseUrl}api/v1/private/set_password_for_subaccount",
            WebRequest(req).apply {
                method = "private/set_password_for_subaccount"
            }
        )
    }

    fun toggleSubLogin(req: ToggleSubReq): Observable<WebRequestResponse<Any>> {
        return mService.toggleSubLogin(
            "${mUrlManager.baseUrl}api/v1/private/toggle_subaccount_login",
            WebRequest(req).apply {
                method = "private/toggle_subaccount_login"
            }
        )
    }

    fun toggleMainReceviceFromSub(req: ToggleMainReceviceFromSub): Observable<WebRequestResponse<Any>> {
        return mService.toggleMainReceviceFromSub(
            "${mUrlManager.baseUrl}api/v1/private/toggle_notifications_from_subaccount",
            WebRequest(req).apply {
                method = "private/toggle_notifications_from_subaccount"
            }
        )
    }

    /**
     * Typed request to the deactivate_tfa path. disable2FANew sends a caller-built map to
     * deactivate_tfa2. The enable pair below follows the same typed-versus-map split.
     */
    fun disable2FA(req: DeactivateTfaReq): Observable<WebRequestResponse<Any>> {
        return mService.disable2FA(
            "${mUrlManager.baseUrl}api/v1/private/deactivate_tfa",
            WebRequest(req).apply {
                method = "private/deactivate_tfa"
            }
        )
    }

    fun disable2FANew(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.disable2FANew(
            "${mUrlManager.baseUrl}api/v1/private/deactivate_tfa2",
            WebRequest(req).apply {
                method = "private/deactivate_tfa2"
            }
        )
    }

    fun enable2FA(req: ActivateTfaReq): Observable<WebRequestResponse<Any>> {
        return mService.enable2FA(
            "${mUrlManager.baseUrl}api/v1/private/activate_tfa",
            WebRequest(req).apply {
                method = "private/activate_tfa"
            }
        )
    }

    fun enable2FANew(req: HashMap<String, Any>): Observable<WebRequestResponse<Any>> {
        return mService.enable2FANew(
            "${mUrlManager.baseUrl}api/v1/private/activate_tfa2",
            WebRequest(req).apply {
                method = "private/activate_tfa2"
            }
        )
    }

    /**
     * Fetches the data needed to activate two-factor authentication. It is a separate call from
     * enable2FA, which submits the activation.
     */
    fun get2FAData(): Observable<WebRequestResponse<Qry2FADataRsp>> {
        return mService.get2FAData(
            "${mUrlManager.baseUrl}api/v1/private/get_tfa_activation_data",
            WebRequest<Any>().apply {
                method = "private/get_tfa_activation_data"
            }
        )
    }


    /**
     * The second QryAccessLogReq argument is fixed at "0" for every call, so only count varies
     * between callers. model and client are assigned after construction and may be null.
     */
    fun qryAccessLog(
        model: String?,
        client: String?,
        count: Int
    ): Observable<WebRequestResponse<NewQryAccessLogRsp>> {
        val req = QryAccessLogReq(count, "0").apply {
            this.model = model
            this.client = client
        }
        return mService.qryAccessLog(
            "${mUrlManager.baseUrl}api/v1/private/get_access_log",
            WebRequest(req).apply {
                method = "private/get_access_log"
            }
        )
    }

    /**
     * Both constructor arguments are fixed strings. Callers have no paging input, and every call
     * sends an identical request body.
     */
    fun qryDeviceList(): Observable<WebRequestResponse<QryTrustedDevicesRsp>> {
        val req = QryTrustedDevicesReq("100", "0")
        return mService.qryTrustedDeviceLog(
            "${mUrlManager.baseUrl}api/v1/private/getDeviceList",
            WebRequest(req).apply {
                method = "private/getDeviceList"
            }
        )
    }

    /**
     * The map is String-valued and has the single key device. Any identifier has to be converted
     * to a String before it is passed in.
     */
    fun offlineDevice(device: String): Observable<WebRequestResponse<Any>> {
        val map = HashMap<String, String>()
        map["device"] = device
        return mService.offlineDevice(
            "${mUrlManager.baseUrl}api/v1/private/offlineDevice",
            WebRequest(map).apply {
                method = "private/offlineDevice"
            }
        )
    }


    fun GetVideoTypes(): Observable<WebRequestResponse<List<String>>> {
        return mService.GetVideoTypes(
            "${mUrlManager.baseUrl}api/v1/private/videoTypes",
            WebRequest<Any>().apply {
                method = "private/videoTypes"
            }
        )
    }


    /**
     * A null videoType falls back to withdraw, and a null remark to an empty string, so both keys
     * are always present. File keys are numbered from 1: keyList [k0, k1] adds fileKey1=k0 and
     * fileKey2=k1, and an empty list adds no file keys.
     */
    fun SaveVideo(videoType: String?, remark: String?, keyList: List<String>): Observable<WebRequestResponse<Any>> {

        val map = HashMap<String, Any>()
        map["videoType"] = videoType ?: "withdraw"
        map["remark"] = remark ?: ""

        if (keyList.isNotEmpty())
            keyList.forEachIndexed { index, key ->
                map["fileKey${index + 1}"] = key
            }
        return mService.SaveVideo(
            "${mUrlManager.baseUrl}api/v1/private/videoSave",
            WebRequest<Any>(map).apply {
                method = "private/videoSave"
            }
        )
    }


    fun withdrawStatusLimit(): Observable<WebRequestResponse<WithDrawStatusRsp>> {
        return mService.withdrawStatusLimit(
            "${mUrlManager.baseUrl}api/v1/private/withdrawStatusLimit",
            WebRequest<Any>().apply {
                method = "private/withdrawStatusLimit"
            }
        )
    }

    /**
     * Six values go into the constructor. The four optional fields (mail_code, resource,
     * resource_msg, memo) are assigned afterwards and may be null. addWithdrawAddressNew sends a
     * caller-built map to add_withdraw_address2 instead.
     */
    fun addWithdrawAddress(
        address: String,
        coin_type: String,
        main_chain: String,
        remark: String?,
        tfa: String,
        isWhite: Boolean?,
        resource: String?,
        resource_msg: String?,
        mail_code: String?,
        memo: String?
    ): Observable<WebRequestResponse<WithDrawAddressAddRsp>> {
        val req = WithDrawAddressAddReq(address, coin_type, main_chain, remark, tfa, isWhite)
        req.mail_code = mail_code
        req.resource = resource
        req.resource_msg = resource_msg
        req.memo = memo
        return mService.addWithdrawAddress(
            "${mUrlManager.baseUrl}api/v1/private/add_withdraw_address",
            WebRequest(req).apply {
                method = "private/add_withdraw_address"
            }
        )
    }


    fun addWithdrawAddressNew(param: HashMap<String, Any>): Observable<WebRequestResponse<WithDrawAddressAddRsp>> {
        return mService.addWithdrawAddressNew(
            "${mUrlManager.baseUrl}api/v1/private/add_withdraw_address2",
            WebRequest(param).apply {
                method = "private/add_withdraw_address2"
            }
        )
    }

    /**
     * One call can delete several ids. tfa is set on the inner request before it is wrapped, so
     * the body carries both the id list and the code.
     */
    fun deleteWithdrawAddress(
        address_ids: List<String>,
        tfa: String
    ): Observable<WebRequestResponse<Any>> {
        return mService.deleteWithdrawAddress(
            "${mUrlManager.baseUrl}api/v1/private/delete_withdraw_address",
            WebRequest(WithDrawAddressDeleteReq(address_ids).apply { this.tfa = tfa }).apply {
                method = "private/delete_withdraw_address"
            }
        )
    }


    /**
     * The two numeric arguments are fixed at 1 and 1000 for every call, and only params vary.
     * qryALLWithdrawAddress builds the same request but calls get_all_withdraw_address.
     */
    fun qryWithdrawAddress(
        params: AssetAddressQryReqData
    ): Observable<WebRequestResponse<AssetAddressQryRsp>> {
        val req = AssetAddressQryReq(1, 1000, params)
        return mService.qryWithdrawAddress(
            "${mUrlManager.baseUrl}api/v1/private/get_withdraw_address",
            WebRequest(req).apply {
                method = "private/get_withdraw_address"
            }
        )
    }

    fun qryALLWithdrawAddress(
        params: AssetAddressQryReqData
    ): Observable<WebRequestResponse<AssetAddressQryRsp>> {
        val req = AssetAddressQryReq(1, 1000, params)
        return mService.qryALLWithdrawAddress(
            "${mUrlManager.baseUrl}api/v1/private/get_all_withdraw_address",
            WebRequest(req).apply {
                method = "private/get_all_withdraw_address"
            }
        )
    }

    /**
     * Uses the same get_deposit_address URL as qryDepositeAddress below, but goes through
     * getDepositAddressBook with an AddressDespositQryReq. Because the two methods declare
     * different response types (DepositAddressRsp versus DepositeGetRsp), they cannot replace each
     * other.
     */
    fun qryALLDepositAddress(
        params: AddressDespositQryReq
    ): Observable<WebRequestResponse<DepositAddressRsp>> {
        return mService.getDepositAddressBook(
            "${mUrlManager.baseUrl}api/v1/private/get_deposit_address",
            WebRequest(params).apply {
                method = "private/get_deposit_address"
            }
        )
    }

    fun addDepositAddress(
        params: AddDepositAddressReq
    ): Observable<WebRequestResponse<DepositAddressRsp>> {
        return mService.addDepositAddress(
            "${mUrlManager.baseUrl}api/v1/private/add_deposit_address",
            WebRequest(params).apply {
                method = "private/add_deposit_address"
            }
        )
    }

    /**
     * The remark and default-flag updates both return Any. Success or failure of the envelope is
     * the only outcome a caller can read.
     */
    fun updateDepositRemark(
        params: UpdateDepositAddressReq
    ): Observable<WebRequestResponse<Any>> {
        return mService.udpateDepositAddress(
            "${mUrlManager.baseUrl}api/v1/private/update_deposit_remark",
            WebRequest(params).apply {
                method = "private/update_deposit_remark"
            }
        )
    }

    fun updateDepositDefault(
        params: UpdateDepositAddressDefalutReq
    ): Observable<WebRequestResponse<Any>> {
        return mService.udpateDepositAddressDefault(
            "${mUrlManager.baseUrl}api/v1/private/update_deposit_default",
            WebRequest(params).apply {
                method = "private/update_deposit_default"
            }
        )
    }

    /**
     * withdrawCommit and withdrawCommitNew1 use the same withdraw URL and label. They differ only
     * in the body (typed request versus map) and the service method. withdrawCommitNew goes to
     * withdraw2.
     */
    fun withdrawCommit(
        req: WithDrawCommitReq
    ): Observable<WebRequestResponse<WithDrawCommitRsp>> {
        return mService.withdrawCommit(
            "${mUrlManager.baseUrl}api/v1/private/withdraw",
            WebRequest(req).apply {
                method = "private/withdraw"
            }
        )
    }

    fun withdrawCommitNew1(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>> {
        return mService.withdrawCommitNew1(
            "${mUrlManager.baseUrl}api/v1/private/withdraw",
            WebRequest(req).apply {
                method = "private/withdraw"
            }
        )
    }

    fun withdrawCommitNew(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>> {
        return mService.withdrawCommitNew(
            "${mUrlManager.baseUrl}api/v1/private/withdraw2",
            WebRequest(req).apply {
                method = "private/withdraw2"
            }
        )
    }

    /**
     * page_size is left at PageRequest2's default here. The overload below sets it from the
     * caller. Both put the filter in params and the requested page in current_page.
     */
    fun qryWithdrawRecordNew(
        req: AssetRecordQryReq,
        currentPage: Int
    ): Observable<WebRequestResponse<QryRecords>> {
        val request = PageRequest2<AssetRecordQryReq>().apply {
            this.current_page = currentPage
            this.params = req
        }
        return mService.qryWithdrawRecordNew(
            "${mUrlManager.baseUrl}api/v1/private/get_withdraw_record_new",
            WebRequest(request).apply {
                method = "private/get_withdraw_record_new"
            }
        )
    }

    fun qryWithdrawRecordNew(
        req: AssetRecordQryReq,
        currentPage: Int,
        page_size: Int
    ): Observable<WebRequestResponse<QryRecords>> {
        val request = PageRequest2<AssetRecordQryReq>().apply {
            this.current_page = currentPage
            this.page_size = page_size
            this.params = req
        }
        return mService.qryWithdrawRecordNew(
            "${mUrlManager.baseUrl}api/v1/private/get_withdraw_record_new",
            WebRequest(request).apply {
                method = "private/get_withdraw_record_new"
            }
        )
    }
    /**
     * orderType and a possibly null tag are packed into a StatusEntity, which is sent as the
     * request body.
     */
    fun getBitStatusList(orderType: String, tag: String?): Observable<WebRequestResponse<GetBitStatusList>> {
        val params = StatusEntity(orderType, tag)

        return mService.getBitStatusList("${mUrlManager.baseUrl}api/v1/private/get_bit_status_list",
            WebRequest(params).apply {
                method = "private/get_bit_status_list"
            })
    }

    fun qryDepositeAddress(
        req: AssetAddressQryReqData
    ): Observable<WebRequestResponse<DepositeGetRsp>> {
        return mService.qryDepositeAddress(
            "${mUrlManager.baseUrl}api/v1/private/get_deposit_address",
            WebRequest(req).apply {
                method = "private/get_deposit_address"
            }
        )
    }

    /**
     * Deposit counterpart of the first qryWithdrawRecordNew overload. It has no page-size
     * overload, so the page size always comes from PageRequest2's default.
     */
    fun qryDepositeRecordNew(
        req: AssetRecordQryReq,
        currentPage: Int
    ): Observable<WebRequestResponse<QryRecords>> {
        val request = PageRequest2<AssetRecordQryReq>().apply {
            this.current_page = currentPage
            this.params = req
        }
        return mService.qryDepositeRecordNew(
            "${mUrlManager.baseUrl}api/v1/private/get_deposit_record_new",
            WebRequest(request).apply {
                method = "private/get_deposit_record_new"
            }
        )
    }


    fun cancelWithdrawOrder(
        req: CancelWithdrawReq
    ): Observable<WebRequestResponse<Any>> {

        return mService.cancelWithdrawOrder(
            "${mUrlManager.baseUrl}api/v1/private/cancelWithdrawOrder",
            WebRequest(req).apply {
                method = "private/cancelWithdrawOrder"
            }
        )
    }

    fun whitelistModifyNew(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<Any>> {

        return mService.whitelistModifyNew(
            "${mUrlManager.baseUrl}api/v1/private/withdraw_address_whitelist_modify2",
            WebRequest(req).apply {
                method = "private/withdraw_address_whitelist_modify2"
            }
        )
    }


    /**
     * Sends parallel lists of ids and addresses, with one enable flag that applies to all of them.
     * whitelistModifyNew sends a caller-built map to the modify2 path instead.
     */
    fun whitelistModify(
        address_ids: List<String>,
        address: List<String>,
        enable: Boolean,
        mail_code: String?,
        tfa: String
    ): Observable<WebRequestResponse<Any>> {

        return mService.whitelistModify(
            "${mUrlManager.baseUrl}api/v1/private/withdraw_address_whitelist_modify",
            WebRequest(
                WhiteListModifyReq(
                    address_ids,
                    address,
                    enable,
                    mail_code.takeIf { true },
                    tfa
                )
            ).apply {
                method = "private/withdraw_address_whitelist_modify"
            }
        )
    }

    fun enablewhitelistNew(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<Any>> {

        return mService.enablewhitelistNew(
            "${mUrlManager.baseUrl}api/v1/private/set_address_whitelist_enable2",
            WebRequest(req).apply {
                method = "private/set_address_whitelist_enable2"
            }
        )
    }


    /**
     * Takes nullable lists, unlike whitelistModify, and builds the same WhiteListModifyReq shape
     * for the set_address_whitelist_enable path.
     */
    fun enablewhitelist(
        address_ids: List<String>?,
        address: List<String>?,
        enable: Boolean,
        mail_code: String?,
        tfa: String
    ): Observable<WebRequestResponse<Any>> {

        return mService.enablewhitelist(
            "${mUrlManager.baseUrl}api/v1/private/set_address_whitelist_enable",
            WebRequest(
                WhiteListModifyReq(
                    address_ids,
                    address,
                    enable,
                    mail_code.takeIf { true },
                    tfa
                )
            ).apply {
                method = "private/set_address_whitelist_enable"
            }
        )
    }

    /**
     * Changes the remark of a single address. The id and the new text are the only two fields
     * sent.
     */
    fun whitelistModifyRemark(
        address_id: String,
        remark: String
    ): Observable<WebRequestResponse<Any>> {

        return mService.whitelistModifyRemark(
            "${mUrlManager.baseUrl}api/v1/private/withdraw_address_remark_modify",
            WebRequest(
                WithDrawWhitListModifyRemarkReq(
                    address_id,
                    remark
                )
            ).apply {
                method = "private/withdraw_address_remark_modify"
            }
        )
    }


    /**
     * innerWalletType, innerWalletValue and asset_type are always set. mobileCode is assigned only
     * when non-null, so otherwise CheckUserReq keeps its own value for that field.
     */
    fun checkUser(
        innerWalletType: String,
        innerWalletValue: String,
        mobileCode: String?,
        asset_type: String
    ): Observable<WebRequestResponse<CheckUserRsp>> {
        val req = CheckUserReq().apply {
            this.innerWalletType = innerWalletType
            this.innerWalletValue = innerWalletValue
            this.asset_type = asset_type
            if (mobileCode != null) {
                this.mobileCode = mobileCode
            }
        }
        return mService.checkUser(
            "${mUrlManager.baseUrl}api/v1/private/get_users_based_on_conditions",
            WebRequest(req).apply {
                method = "private/get_users_based_on_conditions"
            }
        )
    }

    /**
     * Both internal-transfer variants call the same service method, transferSelfConfirm. Only the
     * URL and label differ: inner_transfer2 here and inner_transfer in the next method.
     */
    fun transferSelfConfirm2(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<WithDrawSelfRsp>> {

        return mService.transferSelfConfirm(
            "${mUrlManager.baseUrl}api/v1/private/inner_transfer2",
            WebRequest(req).apply {
                method = "private/inner_transfer2"
            }
        )
    }

    fun transferSelfConfirm(
        req: HashMap<String, Any>
    ): Observable<WebRequestResponse<WithDrawSelfRsp>> {

        return mService.transferSelfConfirm(
            "${mUrlManager.baseUrl}api/v1/private/inner_transfer",
            WebRequest(req).apply {
                method = "private/inner_transfer"
            }
        )
    }


    /**
     * The caller supplies the asset selection. updateDepositAssetType below writes a choice back,
     * and its response is untyped.
     */
    fun getCoinDepositAssetConfig(
        req: GetCoinDepositAssetConfigReq
    ): Observable<WebRequestResponse<GetCoinDepositAssetConfigRsp>> {

        return mService.getCoinDepositAssetConfig(
            "${mUrlManager.baseUrl}api/v1/private/getCoinDepositAssetConfig",
            WebRequest(req).apply {
                method = "private/getCoinDepositAssetConfig"
            }
        )
    }

    fun updateDepositAssetType(
        req: UpdateDepositAssetTypeReq
    ): Observable<WebRequestResponse<Any>> {

        return mService.updateDepositAssetType(
            "${mUrlManager.baseUrl}api/v1/private/updateDepositAssetType",
            WebRequest(req).apply {
                method = "private/updateDepositAssetType"
            }
        )
    }


    /**
     * Runs on the public path, so it needs no login. verifyResetPsdEmail and emailSendPublic are
     * the other public calls in this reset group.
     */
    fun resetPsd(
        req: ForgotPsdResetReq
    ): Observable<WebRequestResponse<Any>> {

        return mService.resetPsd(
            "${mUrlManager.baseUrl}api/v1/public/submit_reset_password",
            WebRequest(req).apply {
                method = "public/submit_reset_password"
            }
        )
    }


    fun emailSendPublic(req: EmailSendReq): Observable<WebRequestResponse<Any>> {
        return mService.emailSendPublic(
            "${mUrlManager.baseUrl}api/v1/public/email_code_send",
            WebRequest(req).apply {
                method = "public/email_code_send"
            }
        )
    }

    /**
     * emailSendPublic and this method share the public email_code_send URL and label. They differ
     * only in the request type and the service method.
     */
    fun emailSendPublicNew(req: EmailSendNewReq): Observable<WebRequestResponse<Any>> {
        return mService.emailSendPublicNew(
            "${mUrlManager.baseUrl}api/v1/public/email_code_send",
            WebRequest(req).apply {
                method = "public/email_code_send"
            }
        )
    }

    fun verifyResetPsdEmail(
        req: VerifyResetPsdEmailReq
    ): Observable<WebRequestResponse<VerifyResetPsdEmailRsp>> {
        return mService.verifyResetPsdEmail(
            "${mUrlManager.baseUrl}api/v1/public/verify_reset_mail",
            WebRequest(req).apply {
                method = "public/verify_reset_mail"
            }
        )
    }

    /**
     * The body is a bare String, not an object, so params is just that value.
     */
    fun getThirFiatOrderStatus(
        req: String
    ): Observable<WebRequestResponse<AssetThirdFiatOrderRsp>> {
        return mService.getThirFiatOrderStatus(
            "${mUrlManager.baseUrl}api/v1/private/get_third_fiat_order_status",
            WebRequest(req).apply {
                method = "private/get_third_fiat_order_status"
            }
        )
    }

    /**
     * The caller builds the whole PageRequest, including paging, so this method adds only the URL
     * and label.
     */
    fun qryAssetBill(
        req: PageRequest<QryAssetBillReq>
    ): Observable<WebRequestResponse<QryAssetBillRsp>> {

        return mService.qryAssetBill(
            "${mUrlManager.baseUrl}api/v1/private/get_assets_change_log",
            WebRequest(req).apply {
                method = "private/get_assets_change_log"
            }
        )
    }

    /**
     * The body is the device language in GetThiFiatCoinsReq, read at call time.
     * getThirdFiatOrderStatus and activeThirdFiat send the same request type. getThirdFiats sends
     * the same value in an ActiveThirdFiatReq.
     */
    fun getThirdFiatCoins(): Observable<WebRequestResponse<List<GetThirdFiatCoinsRsp>>> {
        val req = GetThiFiatCoinsReq(SystemUtils.getLocalLangeuage())
        return mService.getThirdFiatCoins("${mUrlManager.baseUrl}api/v1/public/get_third_fiat_coin",
            WebRequest<Any>(req).apply {
                method = "public/get_third_fiat_coin"
            })
    }

    fun getThirdFiatOrderStatus(): Observable<WebRequestResponse<ThirdFiatOrderStatusRsp>> {
        val req = GetThiFiatCoinsReq(SystemUtils.getLocalLangeuage())
        return mService.getThirdFiatOrderStatus("${mUrlManager.baseUrl}api/v1/private/get_third_fiat_status",
            WebRequest<Any>(req).apply {
                method = "private/get_third_fiat_status"
            })
    }

    fun activeThirdFiat(): Observable<WebRequestResponse<ActiveThirdFiatRsp>> {
        val req = GetThiFiatCoinsReq(SystemUtils.getLocalLangeuage())
        return mService.activeThirdFiat("${mUrlManager.baseUrl}api/v1/private/active_third_fiat",
            WebRequest<Any>(req).apply {
                method = "private/active_third_fiat"
            })
    }


    fun getThirdFiats(): Observable<WebRequestResponse<List<GetThirdFiatsRsp>>> {
        val req = ActiveThirdFiatReq(SystemUtils.getLocalLangeuage())
        return mService.getThirdFiats("${mUrlManager.baseUrl}api/v1/public/get_third_fiat_channel",
            WebRequest<Any>(req).apply {
                method = "public/get_third_fiat_channel"
            })
    }


    fun getThirdFiatOrders(req: GetThirdFiatOrdersReq): Observable<WebRequestResponse<GetThirdFiatOrdersRsp>> {
        return mService.getThirdFiatOrders("${mUrlManager.baseUrl}api/v1/private/get_third_fiat_order",
            WebRequest(req).apply {
                method = "private/get_third_fiat_order"
            })
    }

    fun getThirdFiatFee(req: GetThirdFiatFeeReq): Observable<WebRequestResponse<GetThirdFiatFeeRsp>> {
        return mService.getThirdFiatFee("${mUrlManager.baseUrl}api/v1/private/get_third_fiat_fee",
            WebRequest(req).apply {
                method = "private/get_third_fiat_fee"
            })
    }

    fun PayThirdFiatOrder(req: PayThirdDiatOrderReq): Observable<WebRequestResponse<PayThirdFiatOrderRsp>> {
        return mService.PayThirdFiatOrder("${mUrlManager.baseUrl}api/v1/private/pay_third_fiat_order",
            WebRequest(req).apply {
                method = "private/pay_third_fiat_order"
            })
    }

    /**
     * The caller's GetSubaccountAssetsInfoReq is sent as is, and the answer is parsed as a
     * WalletAssetById.
     */
    fun getAssetByID(req: GetSubaccountAssetsInfoReq): Observable<WebRequestResponse<WalletAssetById>> {
        return mService.getAssetByID(
            "${mUrlManager.baseUrl}api/v1/private/get_subaccount_assets_info", WebRequest<Any>(req).apply {
                method = "private/get_subaccount_assets_info"
            }
        )
    }

    fun getSubTransferAccountList(): Observable<WebRequestResponse<ArrayList<SubTransferAccountBean>>> {
        return mService.getSubTransferAccountList("${mUrlManager.baseUrl}api/v1/private/get_transfer_user",
            WebRequest<Any>().apply {
                method = "private/get_transfer_user"
            })
    }

    fun getInviteCode(): Observable<WebRequestResponse<InviteCodeRsp>> {
        return mService.getInviteCode("${mUrlManager.baseUrl}api/v1/private/invitation_code", WebRequest<Any>().apply {
            method = "private/invitation_code"
        })
    }

    /**
     * Registers the push token carried in req. The response is a plain String inside the envelope.
     */
    fun setFMSToken(req: SetFMSTokenReq): Observable<WebRequestResponse<String>> {
        return mService.setFMSToken("${mUrlManager.baseUrl}api/v1/private/register_notice", WebRequest(req).apply {
            method = "private/register_notice"
        })
    }


    /**
     * Goes through mTradeService rather than mService. The result maps a String key to each
     * UserPerpetualConfig.
     */
    fun qryAllUserPerpatualConfig(): Observable<WebRequestResponse<HashMap<String, UserPerpetualConfig>>> {

        return mTradeService.qryAllUserPerpatualConfig(
            "${mUrlManager.baseUrl}api/v1/private/get_perpetual_user_config_batch",
            WebRequest<Any>().apply {
                method = "private/get_perpetual_user_config_batch"
            }
        )
    }


    /*学生相关*/
    //查询账户信息 跟单交易学生端
    fun getCopyAccountInfo(): Observable<WebRequestResponse<GetAccountInfoRsp>> {
        // The label omits the private/ prefix that the URL carries, as do the other copy/ calls.
        // This result reaches mCopyInfo through getUserCopyIdentityType and reaches updateCopyInfo
        // through qryUserInfo.
        return mService.getCopyAccountInfo(
            "${mUrlManager.baseUrl}api/v1/private/copy/copier/getAccountInfo", WebRequest<Any>().apply {
                method = "copy/copier/getAccountInfo"
            }
        )
    }

    fun needKycGuide(): Observable<WebRequestResponse<NeedKycGuideRsp>> {
        return mService.needKycGuide(
            "${mUrlManager.baseUrl}api/v1/private/kycGuideConfig", WebRequest<Any>().apply {
                method = "private/kycGuideConfig"
            }
        )
    }

    //查询所有跟单账户的保证金余额
    fun getCopyAssetAllMargin(): Observable<WebRequestResponse<CopyAssetMarginRsp>> {
        // Returns the margin balances of all copy portfolios in one response. getCopyAsset
        // forwards that response to the copy-trading store.
        return mService.getCopyAssetAllMargin(
            "${mUrlManager.baseUrl}api/v1/private/copy/copier/queryAllPortfolioMarginBalance",
            WebRequest<Any>().apply {
                method = "copy/copier/queryAllPortfolioMarginBalance"
            }
        )
    }

    /**
     * Asks for every area with the single value ALL. The response is kept as a raw JsonElement,
     * which qryAssetInfo hands to the asset data store's update.
     */
    fun getAssetsInfo(): Observable<WebRequestResponse<JsonElement>> {
        val req = QryAssetInfoReq(listOf("ALL"))
        return mService.getAssetsInfo(
            "${mUrlManager.baseUrl}api/v1/private/get_assets_info", WebRequest(req).apply {
                method = "private/get_assets_info"
            }
        )
    }

    fun getYesterdayRPL(): Observable<WebRequestResponse<YesterdayRPLRsp>> {
        return mService.getYesterdayRPL(
            "${mUrlManager.baseUrl}api/v1/private/get_user_current_profit", WebRequest<Any>().apply {
                method = "private/get_user_current_profit"
            }
        )
    }

    fun getCountryList(): Observable<WebRequestResponse<ArrayList<RegisterCountryListBean>>> {
        return mService.getCountryList(
            "${mUrlManager.baseUrl}api/v1/private/get_kyc_country", WebRequest<Any>().apply {
                method = "private/get_kyc_country"
            }
        )
    }

    //未成交的单子
    fun qryOpenOrder(
        req: QryOpenOrderByCurrencyReq
    ): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {

        // Uses mTradeService. qryUserOpenOrders calls it with a currency and kind and no third
        // filter.
        return mTradeService.qryOpenOrder(
            "${mUrlManager.baseUrl}api/v1/private/get_open_orders_by_currency",
            WebRequest(req)
                .apply {
                    method = "private/get_open_orders_by_currency"
                }
        )
    }

    fun qryWithdrawAddressResource(
    ): Observable<WebRequestResponse<WithdrawResouceRsp>> {
        return mService.qryAddressResource(
            "${mUrlManager.baseUrl}api/v1/private/withdraw_address_resource", WebRequest<Any>().apply {
                method = "private/withdraw_address_resource"
            }
        )
    }

    //学生端 查询未成交订单
    fun queryCopyOpenOrder(req: UserConfigByPortfolioIdReq): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        // Takes the plain request object. The overload near the end of the class takes a prebuilt
        // WebRequest and sets a shorter label, but uses the same URL.
        return mService.queryCopyOpenOrder("${mUrlManager.baseUrl}api/v1/private/copy/trade/website/order/queryOpenOrder",
            WebRequest(req).apply {
                method = "copy/trade/website/order/queryOpenOrder"
            })
    }

    //学生端 查询跟单持仓
    fun queryCopyCurrentPosition(req: UserConfigByPortfolioIdReq?): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>> {
        return mService.queryCopyCurrentPosition(
            "${mUrlManager.baseUrl}api/v1/private/copy/trade/website/position/queryCurrentPosition",
            WebRequest(req).apply {
                method = "copy/trade/website/position/queryCurrentPosition"
            })
    }

    //学生端 查询跟单资产
    fun queryPortfolioAsset(req: UserConfigByPortfolioIdReq?): Observable<WebRequestResponse<QueryPortfolioAssetRsp>> {
        return mService.queryPortfolioAsset("${mUrlManager.baseUrl}api/v1/private/copy/trade/website/asset/queryPortfolioAsset",
            WebRequest(req).apply {
                method = "copy/trade/website/asset/queryPortfolioAsset"
            })
    }

    /**
     * Uses mTradeService. qryUserPositions is the internal caller that stores the result per
     * instrument kind.
     */
    fun qryPositions(req: TradeAreaReq): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>> {
        return mTradeService.qryPositions(
            "${mUrlManager.baseUrl}api/v1/private/get_positions",
            WebRequest(req).apply {
                method = "private/get_positions"
            }
        )
    }


    /**
     * Sends whatever QueryInstrumentListReq it receives to instrument_tickers. qryUserFavoList
     * makes it a favourites query by setting favorite and needHotFlag.
     */
    fun qryFavoList(req: QueryInstrumentListReq): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>> {
        return mTradeService.qryInstrumentsTickers(
            "${mUrlManager.baseUrl}api/v1/common/instrument_tickers", WebRequest(req).apply {
                method = "common/instrument_tickers"
            }
        )
    }

    /**
     * Starts the kycDayAmount request and returns UserManager's shared kycStatusListSubject rather
     * than the request. Subscribers therefore get the list when onSuccess emits it. The request is
     * subscribed without any scheduler composition here.
     */
    fun qryKycConfig(cachePolicy: CachePolicy = CachePolicy.CACHE_THEN_WEB): Observable<List<KycStatusEntity>> {
        val req = QryUserInfoReq()
        mService.qryKycConfig(
            "${mUrlManager.baseUrl}api/v1/private/kycDayAmount", WebRequest<Any>(req).apply {
                method = "private/kycDayAmount"
            }
        ).subscribe(object :
            WebRequestObserver<KycStatusRsp>(mExceptionManager) {
            override fun onSuccess(data: KycStatusRsp?) {
                super.onSuccess(data)
                mUserManager.apply {
                    // The list is cleared first. A null data or a null list leaves it empty, with
                    // nothing emitted or cached. Example: a response with three entries leaves
                    // kycStatusList with three, emits that same list, and saves it under the cache
                    // key.
                    kycStatusList.clear()
                    data?.list?.let {
                        kycStatusList.addAll(it)
                        kycStatusListSubject.onNext(it)
                        cacheRepository.saveValue("_cache_kyc_status_config", it)
                    }
                }
            }
        })

        return mUserManager.kycStatusListSubject as Observable<List<KycStatusEntity>>
    }


    /**
     * postValue can be called from any thread, which matters because the result arrives after
     * applyIOScheduler. A null data is posted as null, since there is no null check before
     * postValue.
     */
    fun getUserCopyIdentityType() {
        getCopyAccountInfo().compose(observableHelper.applyIOScheduler())
            .subscribe(object :
                WebRequestObserver<GetAccountInfoRsp>(mExceptionManager) {
                override fun onSuccess(data: GetAccountInfoRsp?) {
                    super.onSuccess(data)
                    mUserManager.apply {
                        getCopyTradingDataStore().mCopyInfo.postValue(data)
                    }
                }
            })
    }


    fun getCopyInfo() {
        getUserCopyIdentityType()
    }


    //查询跟单的订单 持仓 资产
    fun pollingCopyTradeInfo(lifecycleScope: LifecycleCoroutineScope, portfolioId: String, instrumentKey: String?) {
        // With a non-null instrumentKey, positions are fetched, and open orders are fetched only
        // for a teacher. The portfolio asset is fetched in every case. instrumentKey is only
        // tested and is never sent. The requests are independent, so they finish in any order.
        if (instrumentKey != null) {
            // The == true comparison treats a null mCopyInfo value as not a teacher. A call made
            // before the copy info has arrived therefore skips the open-order query.
            if (mUserManager.getCopyTradingDataStore().mCopyInfo.value?.isTeacher() == true) {
                queryCopyOpenOrder(UserConfigByPortfolioIdReq(null, portfolioId)).compose(
                    observableHelper.applyIOScheduler()
                )
                    .subscribe(object :
                        WebRequestObserver<ArrayList<QryOpenOrderRsp>>(mExceptionManager) {
                        override fun onSuccess(data: ArrayList<QryOpenOrderRsp>?) {
                            super.onSuccess(data)
                            mUserManager.getCopyTradingDataStore().updateCopyOpenOrder(
                                portfolioId,
                                data
                            )
                        }
                    })
            }
            queryCopyCurrentPosition(
                UserConfigByPortfolioIdReq(null, portfolioId)
            ).compose(observableHelper.applyIOScheduler()).subscribe(object :
                WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<PerpPositionEntity>?) {
                    super.onSuccess(data)
                    // A null position list skips the update, and the store keeps its previous
                    // positions. The open-order branch above passes a null list through to
                    // updateCopyOpenOrder.
                    data?.let {
                        mUserManager.getCopyTradingDataStore().updateCopyPosition(portfolioId, data)
                    }
                }
            })
        }

        queryPortfolioAsset(
            UserConfigByPortfolioIdReq(null, portfolioId)
        ).compose(observableHelper.applyIOScheduler())
            .subscribe(object : WebRequestObserver<QueryPortfolioAssetRsp>(mExceptionManager) {
                override fun onSuccess(data: QueryPortfolioAssetRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        mUserManager.getCopyTradingDataStore().updateCopyPortfolioAsset(portfolioId, data)
                    }
                }
            })


    }


    fun getCopyAsset() {
        getCopyAssetAllMargin()
            .compose(observableHelper.applyIOScheduler()).subscribe(object :
                WebRequestObserver<CopyAssetMarginRsp>(mExceptionManager) {
                override fun onSuccess(data: CopyAssetMarginRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        mUserManager.apply {
                            getCopyTradingDataStore().udpateCopyAssetMargin(it)
                        }
                    }


                }
            })
    }


    /**
     * Clears orders, emits BIT on statusSubject so observers are told, resets the asset and
     * partner stores, and clears local user info. mCopyInfo, favourites, the KYC list, country
     * list and address resources are not touched here.
     */
    fun clearLocalUserInfo() {
        mUserManager.apply {
            mUserOrders.clear()
            statusSubject.onNext(mUserManager.BIT)
            getAssetDataStore().reset()
            getPartnerDataStore().reset()
            mUserInfo.clearLocal()
        }
    }

    /**
     * Only a non-null invitationCode updates the user info. getShareUrl reads that value back and
     * uses an empty code until one is stored.
     */
    fun getMyInviteCode() {
        getInviteCode().compose(observableHelper.applyIOScheduler())
            .subscribe(object : WebRequestObserver<InviteCodeRsp>(mExceptionManager) {
                override fun onSuccess(data: InviteCodeRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        it.invitationCode?.let { code ->
                            mUserManager.mUserInfo.updateInviteCode(code)
                        }
                    }
                }
            })
    }

    /**
     * Returns immediately when logged out. Otherwise it starts three independent requests: account
     * info, the KYC config and copy-trading info. The Observable returned by qryKycConfig is not
     * kept, and the three responses can arrive in any order.
     */
    fun qryUserInfo() {
        if (!isLogin()) {
            return
        }
        getAccountInfo().compose(observableHelper.applyIOScheduler())
            .subscribe(object :
                WebRequestObserver<QryUserInfoRsp>(mExceptionManager) {
                override fun onSuccess(data: QryUserInfoRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        // The masked email is saved under the MMKV uid key before the in-memory
                        // user info is updated. The same response then sets the analytics customer
                        // id and the last-active timestamp.
                        mMMKVManager.saveValue(
                            mMMKVManager.uid,
                            it.emailDesensitization
                        )
                        mUserManager.mUserInfo.update(it)
                        if (it.tfa_enabled || it.loginEnable) {
                        }

                        AppsFlyerUtils.setCustomerId(it)
                        mFireBase.setUserLastTime(System.currentTimeMillis())
                        // A user whose trace_type equals UserType.Common.value gets the trace coin
                        // list reset to empty. Every other type keeps its current list.
                        when (it.trace_type) {
                            UserType.Common.value -> {
                                mUserManager.mUserInfo.updateTraceCoinList(ArrayList())
                            }
                            else -> {}
                        }

                    }
                }
            })
        qryKycConfig()
        getCopyAccountInfo().compose(observableHelper.applyIOScheduler())
            .subscribe(object :
                WebRequestObserver<GetAccountInfoRsp>(mExceptionManager) {
                override fun onSuccess(data: GetAccountInfoRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        mUserManager.apply {
                            // A new MainScope is created for each response and handed to
                            // updateCopyInfo together with the data.
                            getCopyTradingDataStore().updateCopyInfo(MainScope(), data)
                        }
                    }

                }
            })
    }

    /**
     * Posts an OTPNoticeEvent from this class, addressed by class name to MyMainAct. Whether it
     * arrives depends on how EventManager matches that target name.
     */
    fun sendOTPNoticeEvent() {
        mEventManager.postEvent(
            OTPNoticeEvent(
                this.javaClass,
                MyMainAct::class.java.name
            )
        )
    }

    /**
     * Does nothing when logged out. It asks for favourites with hot flags, and onSuccess turns
     * them into market details.
     */
    fun qryUserFavoList() {
        if (!isLogin()) {
            return
        }
        val req = QueryInstrumentListReq().apply {
            favorite = true
            needHotFlag = true
        }

        qryFavoList(req).compose(observableHelper.applyIOScheduler())
            .subscribe(object : WebRequestObserver<ArrayList<QueryInstrumentListRsp>>(
                mExceptionManager
            ) {
                override fun onSuccess(rsp: ArrayList<QueryInstrumentListRsp>?) {
                    super.onSuccess(rsp)
                    val instrumentDetailList = ArrayList<InstrumentMarketDetail>()
                    // The shared list is emptied even when rsp is null, which leaves no
                    // favourites. The same detail objects go into both mFavoraCoinList and the
                    // list passed to updateFavoList.
                    mUserManager.mFavoraCoinList.clear()
                    rsp?.forEach {
                        val instrument = InstrumentMarketDetail(it.instrumentkey)
                        // Only instruments known to mMarketManager are kept. Example: favourites
                        // [A, B], where only A is a known instrument, give lists with one entry
                        // each.
                        if (mMarketManager.getInstrument(it.instrumentkey) != null) {
                            instrument.instrument = mMarketManager.getInstrument(it.instrumentkey)
                            instrument.instrument?.hot = it.isHot
                            instrument.instrument?.newListing = it.isNew
                            // The market data is taken from the perpetual map when its key is
                            // there, otherwise from the spot map. The spot lookup may give null,
                            // and that null is stored.
                            instrument.marketData =
                                if (mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument.instrument?.marketDataKey] != null) {
                                    mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument.instrument?.marketDataKey]
                                } else {
                                    mMarketManager.mSpotManager.marketDataHM[instrument.instrument?.marketDataKey]
                                }
                            instrumentDetailList.add(instrument)
                            mUserManager.mFavoraCoinList.add(instrument)
                        }

                    }
                    mUserManager.apply {
                        mUserInfo.updateFavoList(instrumentDetailList)
                    }
                }
            })


    }


    /**
     * Does nothing when logged out. Otherwise the asset request, yesterday's RPL and the copy
     * margin run in parallel. The loading-finished event is tied only to the asset request and is
     * sent whether that request succeeds or fails.
     */
    fun qryAssetInfo() {
        if (isLogin()) {
            getAssetsInfo().compose(observableHelper.applyIOScheduler())
                .subscribe(object : WebRequestObserver<JsonElement>(mExceptionManager) {
                    override fun onSuccess(data: JsonElement?) {
                        super.onSuccess(data)
                        // Login is checked again when the response arrives. If the user has logged
                        // out meanwhile, the data is dropped, but the loading-finished event is
                        // still posted.
                        if (mUserManager.isLoggedIn && data != null) {
                            mUserManager.getAssetDataStore().update(data)
                        }
                        sendAssetDataFinishLoadingEvent()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        sendAssetDataFinishLoadingEvent()
                    }
                })

            qryYestedayRPL()

            getCopyAsset()


        }
    }


    fun qryYestedayRPL() {
        getYesterdayRPL().compose(observableHelper.applyIOScheduler())
            .subscribe(object : WebRequestObserver<YesterdayRPLRsp>(mExceptionManager) {
                override fun onSuccess(data: YesterdayRPLRsp?) {
                    super.onSuccess(data)
                    data?.let {
                        mUserManager.getAssetDataStore().updateYesterday(it)
                    }
                }
            })
    }


    /**
     * Nothing happens when logged out. Spot fetches open orders only, Perpetual fetches positions
     * and open orders, Margin and the two DTA areas do nothing, and any other area fetches both
     * perpetual and spot.
     */
    fun qryOrders(area: AssetArea) {
        if (isLogin())
            when (area) {
                AssetArea.Spot -> qrySpotOrders()
                AssetArea.Perpetual -> qryPerpetualOrders()
                AssetArea.Margin -> {}
                AssetArea.BTC_DTA -> {}
                AssetArea.ETH_DTA -> {}
                else -> {
                    qryPerpetualOrders()
                    qrySpotOrders()
                }
            }
    }

    fun qrySpotOrders() {
        val type = CurrencyType.SPOT
        val kind = InstrumentKind.Spot
        qryUserOpenOrders(type.value, kind)
    }

    /**
     * Positions and open orders are separate requests. Each one clears and refills only its own
     * half of the same OrderSumBean.
     */
    fun qryPerpetualOrders() {
        qryPerpetualPosition()
        qryPerpetualOpenOrders()
    }

    fun qryPerpetualPosition() {
        qryUserPositions(CurrencyType.PERPETUAL.value, InstrumentKind.Perpetual)
    }

    fun qryPerpetualOpenOrders() {
        qryUserOpenOrders(CurrencyType.PERPETUAL.value, InstrumentKind.Perpetual)
    }

    fun qryAddressResource() {
        qryWithdrawAddressResource()
            .compose(observableHelper.applyIOScheduler())
            .subscribe(object : WebRequestObserver<WithdrawResouceRsp>(mExceptionManager) {
                override fun onSuccess(data: WithdrawResouceRsp?) {
                    super.onSuccess(data)
                    mUserManager.mAddressResource.clear()
                    data?.let {
                        it.resourceEntityList?.forEach {
                            mUserManager.mAddressResource.add(SelectEntity(it.entityId, it.vaspName))
                        }
                    }
                    mUserManager.mAddressResource.add(SelectEntity("Other", "Other"))

                }
            })


    }

    fun qryCountryList() {
        getCountryList().compose(observableHelper.applyIOScheduler())
            .subscribe(object :
                WebRequestObserver<ArrayList<RegisterCountryListBean>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<RegisterCountryListBean>?) {
                    super.onSuccess(data)
                    mUserManager.mCountryList.clear()
                    data?.let {
                        mUserManager.mCountryList.addAll(it)
                    }
                }
            })

    }

    /**
     * The order buckets are keyed by kind.value, so a spot call and a perpetual call write
     * separate OrderSumBean entries in mUserOrders.
     */
    private fun qryUserPositions(currency: String, kind: InstrumentKind) {
        qryPositions(TradeAreaReq(currency, kind.value))
            .compose(observableHelper.applyIOScheduler())
            .subscribe(object :
                WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<PerpPositionEntity>?) {
                    super.onSuccess(data)
                    // The lookup-or-create step holds the monitor of mUserOrders. A missing bean
                    // is created, keyed with kind.value, and stored before it is returned.
                    val orderSumBean = synchronized(mUserManager.mUserOrders) {
                        mUserManager.mUserOrders[kind.value] ?: OrderSumBean().apply {
                            setKey(kind.value)
                        }.also { mUserManager.mUserOrders[kind.value] = it }
                    }
                    // Positions are cleared before refilling, so a null list leaves this kind with
                    // no positions while its open orders remain. Each position is keyed by
                    // orderKey and also pushed into user info before BIT is emitted.
                    orderSumBean.positions.clear()
                    data?.forEach {
                        orderSumBean.positions[it.orderKey] = it
                        mUserManager.apply {
                            mUserInfo.updatePositionHM(it)
                        }
                    }
                    mUserManager.apply {
                        mUserOrders[kind.value] = orderSumBean
                        statusSubject.onNext(BIT)
                    }

                }
            })
    }

    /**
     * Same find-or-create-and-replace pattern as qryUserPositions, but for open orders.
     * applyIOThenMainScheduler is used here, while the position path uses applyIOScheduler.
     */
    private fun qryUserOpenOrders(currency: String, kind: InstrumentKind) {
        qryOpenOrder(QryOpenOrderByCurrencyReq(currency, kind.value, null))
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object :
                WebRequestObserver<ArrayList<QryOpenOrderRsp>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<QryOpenOrderRsp>?) {
                    val orderSumBean = synchronized(mUserManager.mUserOrders) {
                        mUserManager.mUserOrders[kind.value] ?: OrderSumBean().apply {
                            setKey(kind.value)
                        }.also { mUserManager.mUserOrders[kind.value] = it }
                    }
                    // Orders are cleared before refilling, so a null list empties this kind's
                    // orders and leaves its positions. Example: after a Perpetual refresh, the
                    // Perpetual bucket's orders come from get_open_orders_by_currency and its
                    // positions from get_positions.
                    orderSumBean.orders.clear()
                    data?.forEach {
                        orderSumBean.orders[it.orderKey] = it
                    }
                    mUserManager.apply {
                        mUserOrders[kind.value] = orderSumBean
                        statusSubject.onNext(BIT)
                    }

                }
            })
    }


    /**
     * The caller supplies the whole WebRequest. Only its method label is overwritten here, on the
     * caller's own object.
     */
    fun beacomeTeacher(req: WebRequest<BecomeTeacherReq>): Observable<WebRequestResponse<String>> {
        req.method = "copy/leader/applyLeadTrader"
        return mService.beacomeTeacher(
            "${mUrlManager.baseUrl}api/v1/private/copy/leader/applyLeadTrader",
            req
        )
    }

    //公开接口 传入id 拿到id对应的老师信息
    fun queryByTeacherId(req: WebRequest<QueryByTeacherIdReq>): Observable<WebRequestResponse<QueryByTeacherIdRsp>> {
        // Public path, so it can be called without login. It takes a prebuilt WebRequest like
        // beacomeTeacher.
        req.method = "copy/queryByTeacherId"
        return mService.queryByTeacherId(
            "${mUrlManager.baseUrl}api/v1/public/copy/queryByTeacherId",
            req
        )
    }

    //跟单资产
    fun studentGetPortfolioAsset(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>> {
        req.method = "copy/copier/getPortfolioAsset"
        return mService.studentGetPortfolioAsset(
            "${mUrlManager.baseUrl}api/v1/private/copy/copier/getPortfolioAsset",
            req
        )
    }

    /**
     * Builds a registration link from the device language and the stored invite code. If
     * getMyInviteCode has not stored a code yet, the i parameter is empty. The host is fixed in
     * the string and not taken from mUrlManager.
     */
    fun getShareUrl(): String {
        val lan = SystemUtils.getLocalLangeuage()
        val v = mUserManager.mUserInfo.inviteCode.value ?: ""
        return "https://www.exchange-app.example/$lan/register?i=$v"
    }

    /**
     * updateFavouriteLists edits a favourites list through update_myfavourite_list. addFavos below
     * sends a batch to batch_update_myfavourite_list.
     */
    fun updateFavouriteLists(req: UpdateFavouriteReq): Observable<WebRequestResponse<String>> {
        return mService.updateFavouriteLists(
            "${mUrlManager.baseUrl}api/v1/private/update_myfavourite_list",
            WebRequest(req).apply {
                method = "private/update_myfavourite_list"
            }
        )
    }

    fun addFavos(req: AddFavosReq): Observable<WebRequestResponse<String>> {
        return mService.addFavouriteLists(
            "${mUrlManager.baseUrl}api/v1/private/batch_update_myfavourite_list",
            WebRequest(req).apply {
                method = "private/batch_update_myfavourite_list"
            }
        )
    }


    @Deprecated("this interface with some chart data")
    fun getAllFavouriteLists(): Observable<WebRequestResponse<FavouriteListRsp>> {
        return mService.getFavouriteLists(
            "${mUrlManager.baseUrl}api/v1/private/myfavourite_list_all",
            WebRequest<Any>().apply {
                method = "private/myfavourite_list_all"
            }
        )
    }

    @Deprecated("this interface with some chart data")
    fun getFavouriteLists(): Observable<WebRequestResponse<FavouriteListRsp>> {
        return mService.getFavouriteLists(
            "${mUrlManager.baseUrl}api/v1/private/myfavourite_list",
            WebRequest<Any>().apply {
                method = "private/myfavourite_list"
            }
        )
    }

    /**
     * Lists station messages for the filter in req. The detail, single-read, all-read and count
     * calls that follow cover the rest of the message flow.
     */
    fun getStationMsgList(req: GetStationMsgReq): Observable<WebRequestResponse<MsgNotificationRsp>> {
        return mService.getStationMsgList(
            "${mUrlManager.baseUrl}api/v1/private/get_station_messages_list",
            WebRequest(req).apply {
                method = "private/get_station_messages_list"
            }
        )
    }

    /**
     * req is typed Any, so the caller decides the shape of the identifier sent for the detail
     * lookup. singleReader below takes the same kind of argument.
     */
    fun getStationMsgDetial(req: Any): Observable<WebRequestResponse<NotifyMsg>> {
        return mService.getStationMsgDetial(
            "${mUrlManager.baseUrl}api/v1/private/getMessageDetail",
            WebRequest(req).apply {
                method = "private/getMessageDetail"
            }
        )
    }

    fun singleReader(req: Any): Observable<WebRequestResponse<Any>> {
        return mService.singleReader(
            "${mUrlManager.baseUrl}api/v1/private/single_readed",
            WebRequest(req).apply {
                method = "private/single_readed"
            }
        )
    }

    fun allReader(): Observable<WebRequestResponse<Any>> {
        return mService.allReader(
            "${mUrlManager.baseUrl}api/v1/private/all_readed",
            WebRequest<Any>().apply {
                method = "private/all_readed"
            }
        )
    }

    fun getMsgCount(): Observable<WebRequestResponse<NotifyMsgCount>> {
        return mService.getMsgCount(
            "${mUrlManager.baseUrl}api/v1/private/get_station_messages_count_groupby",
            WebRequest<Any>().apply {
                method = "private/get_station_messages_count_groupby"
            }
        )
    }

    /**
     * The only request here whose result is not wrapped in WebRequestResponse. ServiceStatus is
     * returned directly.
     */
    fun checkServiceStatus(): Observable<ServiceStatus> {
        return mService.checkServiceStatus(
            "${mUrlManager.baseUrl}/status", WebRequest<Any>().apply {
                method = "status"
            }
        )
    }


    fun getAssetHistory(req: AssetHistoryReq): Observable<WebRequestResponse<ArrayList<RplHistoryEntity>>> {
        return mService.getAssetHistory(
            "${mUrlManager.baseUrl}api/v1/private/get_user_asset_history",
            WebRequest(req).apply {
                method = "private/get_user_asset_history"
            }
        )
    }

    fun getLogType(): Observable<WebRequestResponse<AssetTypeRsp>> {
        return mService.getLogType("${mUrlManager.baseUrl}api/v1/public/asset_log_type", WebRequest<Any>().apply {
            method = "public/asset_log_type"
        })
    }

    /**
     * The verify-asset calls take Any?, so any body, including null, can be sent. Only the status
     * call sends no params.
     */
    fun qryVerifyAssetList(req: Any?): Observable<WebRequestResponse<QryVerifiyAsset>> {
        return mService.qryVerifyAssetList(
            "${mUrlManager.baseUrl}api/v1/private/get_verifiy_asset_list",
            WebRequest(req).apply {
                method = "private/get_verifiy_asset_list"
            }
        )
    }

    fun qryVerifyAssetStatus(): Observable<WebRequestResponse<HashMap<String, String>>> {
        return mService.qryVerifyAssetStatus(
            "${mUrlManager.baseUrl}api/v1/private/verifiy_asset_status",
            WebRequest<Any>().apply {
                method = "private/verifiy_asset_status"
            }
        )
    }

    fun getVerifyAssetDetail(req: Any?): Observable<WebRequestResponse<QryVerifiyAssetDetail>> {
        return mService.getVerifyAssetDetail(
            "${mUrlManager.baseUrl}api/v1/private/get_verifiy_asset_detail",
            WebRequest(req).apply {
                method = "private/get_verifiy_asset_detail"
            }
        )
    }

    fun applyVerifyAsset(req: Any?): Observable<WebRequestResponse<String>> {
        return mService.applyVerifyAsset(
            "${mUrlManager.baseUrl}api/v1/private/apply_verifiy_asset",
            WebRequest(req).apply {
                method = "private/apply_verifiy_asset"
            }
        )
    }

    fun changeExchangeRateConfig(req: Any?): Observable<WebRequestResponse<String>> {
        return mService.changeExchangeRateConfig(
            "${mUrlManager.baseUrl}api/v1/private/update_exchange_rate",
            WebRequest(req).apply {
                method = "private/update_exchange_rate"
            }
        )
    }

    /**
     * Accepts a null request, which is wrapped as it is. The result is a
     * UserConfigByPortfolioIdRsp for the copy position settings.
     */
    fun queryUserConfig(req: UserConfigByPortfolioIdReq?): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>> {
        return mService.queryUserConfig(
            "${mUrlManager.baseUrl}api/v1/private/copy/trade/website/position/queryUserConfig",
            WebRequest(req).apply {
                method = "website/position/queryUserConfig"
            }
        )
    }

    /**
     * Overload of queryCopyOpenOrder that takes a ready WebRequest. It overwrites that object's
     * label before passing it on.
     */
    fun queryCopyOpenOrder(req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        req.method = "website/order/queryOpenOrder"
        return mService.queryCopyOpenOrder(
            "${mUrlManager.baseUrl}api/v1/private/copy/trade/website/order/queryOpenOrder",
            req
        )
    }

    fun qrcodeScan(req: QrInfoReq?): Observable<WebRequestResponse<QrInfoRsp>> {
        return mService.qrcodeScan(
            "${mUrlManager.baseUrl}api/v1/private/qrcodeScan",
            WebRequest(req).apply {
                method = "private/qrcodeScan"
            }
        )
    }


    /**
     * Lists the current copy portfolios with no params. checkPosition below takes one portfolio in
     * a PortfolioEntityReq.
     */
    fun studentGetCurrentPortfolioList(): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>> {
        return mService.studentGetCurrentPortfolioList(
            "${mUrlManager.baseUrl}api/v1/private/copy/copier/currentPortfolioList",
            WebRequest<Any>().apply {
                method = "copy/copier/currentPortfolioList"
            }
        )
    }

    fun checkPosition(req: PortfolioEntityReq?): Observable<WebRequestResponse<CheckPositionRsp>> {
        return mService.checkPosition(
            "${mUrlManager.baseUrl}api/v1/private/copy/leader/checkPosition",
            WebRequest(req).apply {
                method = "copy/leader/checkPosition"
            }
        )
    }


    fun qrcodeAuthorization(req: QrCodeAuthReq?): Observable<WebRequestResponse<String>> {
        return mService.qrcodeAuthorization(
            "${mUrlManager.baseUrl}api/v1//private/qrcodeAuthorization",
            WebRequest(req).apply {
                method = "private/qrcodeAuthorization"
            }
        )
    }


    /**
     * Freezing runs on the private path. The unfreeze check and the unfreeze call below are both
     * public, so this class imposes no login check on them.
     */
    fun selfFreezing(req: SelfFreezingReq): Observable<WebRequestResponse<String>> {
        return mService.selfFreezing(
            "${mUrlManager.baseUrl}api/v1/private/selfFreezing",
            WebRequest(req).apply {
                method = "private/selfFreezing"
            }
        )
    }


    fun userSelfUnfreezingCheck(req: NewDeviceCheckReq): Observable<WebRequestResponse<StepCheckRsp>> {
        return mService.userSelfUnfreezingCheck(
            "${mUrlManager.baseUrl}api/v1/public/userSelfUnfreezingCheck",
            WebRequest(req).apply {
                method = "public/userSelfUnfreezingCheck"
            }
        )
    }


    fun userSelfUnfreezing(req: SelfFreezingReq): Observable<WebRequestResponse<String>> {
        return mService.userSelfUnfreezing(
            "${mUrlManager.baseUrl}api/v1/public/userSelfUnfreezing",
            WebRequest(req)
                .apply {
                    method = "public/userSelfUnfreezing"
                }
        )
    }

    /**
     * Fetches a JSON route-map file directly, with no envelope or label, and returns the raw
     * JsonObject.
     */
    fun getH5RouteMap(): Observable<JsonObject> {
        return mService.getH5RouteMap("${mUrlManager.baseUrl}/json/routeMap.json")
    }

    /**
     * Passes no body at all. The whole error table comes back as a JsonObject inside the envelope.
     */
    fun getErrorCode(): Observable<WebRequestResponse<JsonObject>> {
        return mService.getErrorCode("${mUrlManager.baseUrl}api/v1/public/allError")
    }

    /**
     * When logged out, it opens the login screen through ctx and then returns false. Callers only
     * need to stop on false.
     */
    fun checkIsLogin(ctx: Context): Boolean {
        if (!mUserManager.isLoggedIn) {
            ClassConsts.startLoginActivity(ctx, null)
            return false
        }
        return true
    }

    fun isLogin(): Boolean {
        return mUserManager.isLoggedIn
    }

    /**
     * Posted after the asset request succeeds or fails. It names AssetSkeletonViewModel as the
     * target class so that receiver can end its loading state.
     */
    private fun sendAssetDataFinishLoadingEvent() {
        mEventManager.postEvent(
            AssetDataFinishLoadingEvent(
                this::class.java,
                AssetSkeletonViewModel::class.java.name
            )
        )
    }

}
