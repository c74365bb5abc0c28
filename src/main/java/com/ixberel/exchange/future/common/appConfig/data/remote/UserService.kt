/*
 * Declares the Retrofit endpoints the app uses for account and wallet work: registration and
 * staged login, password and 2FA changes, sending verification codes, deposit and withdrawal
 * addresses, passkeys, sub-accounts, copy-trading portfolios, KYC and third-party fiat orders.
 * Almost every method takes its target address at call time through @Url and a payload wrapped in
 * WebRequest. Almost every method also returns an Observable that emits a WebRequestResponse
 * around the typed result. The interface holds no state and chains no calls. Any order the work
 * needs, such as carrying one login step's result into the next request, is arranged by the caller
 * and enforced by the server.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.data.WithdrawResouceRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.StatusEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetThirdFiatOrderRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinTypeRsp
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
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddressDespositQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindPhoneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancellationReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeactivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ForgotPsdResetReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatCoinsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.InitPswReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.InviteRecordReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LanguageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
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
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ResetPasswordReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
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
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositeGetRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.FavouriteListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.FolloweSupportCoinInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetBitStatusList
import com.ixberel.exchange.netWork.longNetWork.responseEntity.InviteCodeRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.InviteRankRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.MsgNotificationRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsgCount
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
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawAddressAddRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawStatusRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.AddFavosReq
import com.ixberel.exchange.netWork.shortNetWork.entity.GetStationMsgReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UserService {

    /**
     * Posts the RegisterReq envelope and decodes the reply's data as RegisterRsp. The returned
     * Observable is cold: nothing is sent until it is subscribed. Every further subscription,
     * including one made by a retry operator, sends a fresh registration request. With Retrofit's
     * RxJava adapter, a non-2xx HTTP status arrives as an error. A 2xx reply emits the
     * WebRequestResponse once and then completes, so a refusal the server reports inside the
     * envelope must be read by the subscriber.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun register(
        @Url url:String, @Body req: WebRequest<RegisterReq>
    ): Observable<WebRequestResponse<RegisterRsp>>

    /**
     * Sends StepCheckReq and parses StepCheckRsp. userSelfUnfreezingCheck also returns
     * StepCheckRsp, so adding or renaming a field in that class changes what both calls expose.
     * When editing it, keep both server replies in mind. Which step the server checks depends on
     * the request contents and the URL passed in, not on anything in this declaration.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun stepCheckCode(
        @Url url:String, @Body req: WebRequest<StepCheckReq>
    ): Observable<WebRequestResponse<StepCheckRsp>>


    /**
     * Posts ForgotPsdResetReq and declares the reply data as Any, so no result class is bound. The
     * caller receives whatever generic structure the JSON converter builds for the data field. To
     * learn whether the reset succeeded, the caller must rely on the envelope rather than a typed
     * payload. Binding a concrete class later means changing the type argument here and in every
     * caller that reads the result.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun resetPsd(
        @Url url:String, @Body req: WebRequest<ForgotPsdResetReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Sends VerifyResetPsdEmailReq and returns VerifyResetPsdEmailRsp inside the envelope. It sits
     * beside resetPsd, which takes a different request class, and the declarations do not link the
     * two. If the reset needs any value from this reply, the caller must copy it into
     * ForgotPsdResetReq before subscribing to resetPsd.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun verifyResetPsdEmail(
        @Url url:String, @Body req: WebRequest<VerifyResetPsdEmailReq>
    ): Observable<WebRequestResponse<VerifyResetPsdEmailRsp>>


    /**
     * Posts an ActivateReq and parses ActivateEmailRsp. activationPhone takes the same ActivateReq
     * class but binds a different reply class, ActivateRsp. So one request shape feeds two
     * endpoints that answer differently. Changing ActivateReq alters both request bodies, while
     * changing either response class affects only its own method. Which endpoint is hit depends
     * only on the url argument.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun activationAccount(
        @Url url:String, @Body req: WebRequest<ActivateReq>
    ): Observable<WebRequestResponse<ActivateEmailRsp>>


    /**
     * Counterpart of activationAccount: same request body class, with ActivateRsp as the result.
     * Passing the other method's URL here would still compile and send. The reply would then be
     * decoded into ActivateRsp, so the result would match only as far as the two response classes
     * share field names.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun activationPhone(
        @Url url:String, @Body req: WebRequest<ActivateReq>
    ): Observable<WebRequestResponse<ActivateRsp>>

    /**
     * First of three login calls: LoginOneReq goes in and LoginOneRsp comes out. Through
     * Retrofit's adapter, disposing the subscription before the reply arrives cancels the
     * underlying OkHttp call. A subscription that stays alive after the screen is gone still
     * receives and processes the reply. Any error raised while building or decoding the request
     * reaches the subscriber as onError, not as a thrown exception at the call site.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun loginStepOne(
        @Url url:String, @Body req: WebRequest<LoginOneReq>
    ): Observable<WebRequestResponse<LoginOneRsp>>

    /**
     * Second login call, with LoginTwoReq and LoginTwoRsp. Nothing in the declaration carries data
     * over from loginStepOne. If the server expects a value from the first reply, the caller must
     * place it in LoginTwoReq. Subscribing here before the first step has emitted leaves the
     * caller nothing from that step to copy in.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun loginStepTwo(
        @Url url:String, @Body req: WebRequest<LoginTwoReq>
    ): Observable<WebRequestResponse<LoginTwoRsp>>


    /**
     * Final login call, returning LoginFinalRsp. googleLogin declares the same result class, so
     * password login and Google login give the caller one response shape, and both paths can share
     * the code that consumes it. Changing LoginFinalRsp therefore changes both paths. A mismatch
     * with either server reply appears only at runtime, when the converter decodes it.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun loginStepFinal(
        @Url url:String, @Body req: WebRequest<LoginFinalReq>
    ): Observable<WebRequestResponse<LoginFinalRsp>>

    /**
     * 绑定手机
     */
    @POST
    @Headers("Content-Type: application/json")
    fun bindingPhone(
        @Url url:String, @Body req: WebRequest<BindPhoneReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 修改手机
     */
    @POST
    @Headers("Content-Type: application/json")
    fun changePhone(
        @Url url:String, @Body req: WebRequest<BindPhoneReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 邮箱发送
     */
    @POST
    @Headers("Content-Type: application/json")
    fun emailSend(
        @Url url:String, @Body req: WebRequest<EmailSendReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Posts EmailSendNewReq. emailSendPublicNew takes the same request class and returns the same
     * untyped reply, so the two methods differ only by the URL the caller passes. Swapping the
     * URLs compiles and runs without any type error. Each subscription posts again, so an
     * automatic retry sends a second request for a code.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun emailNewSend(
        @Url url:String, @Body req: WebRequest<EmailSendNewReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Has the same body and reply types as emailNewSend; the url argument alone decides which
     * server route handles the request. The reply data is Any, so the only typed information
     * returned is the WebRequestResponse envelope. Whether the address belongs to a signed-in user
     * is not visible in the request type; only the route the URL points to can differ.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun emailSendPublicNew(
        @Url url:String, @Body req: WebRequest<EmailSendNewReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Takes EmailSendReq, the older request class that emailSend also uses, while the two methods
     * ending in New take EmailSendNewReq. A caller moving between the old and new routes must
     * change the request class as well as the URL, because each method accepts only its own type
     * at compile time.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun emailSendPublic(
        @Url url:String, @Body req: WebRequest<EmailSendReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Posts PhoneSendPublicReq, while phoneSendPrivate takes PhoneSendReq. The method names and
     * the request class names do not pair up one to one. When choosing which request object to
     * build, check the parameter type, not the method name. The reply is untyped, so the envelope
     * is the only result.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun phoneSend(
        @Url url:String, @Body req: WebRequest<PhoneSendPublicReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Takes PhoneSendReq and returns only the envelope with an Any payload. Like the other sending
     * calls, the Observable is cold. The request goes out when it is subscribed and again on each
     * further subscription, so sharing one result between several observers needs a sharing
     * operator on the caller's side.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun phoneSendPrivate(
        @Url url:String, @Body req: WebRequest<PhoneSendReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 初始化密码
     */
    @POST
    @Headers("Content-Type: application/json")
    fun initPsd(
        @Url url:String, @Body req: WebRequest<InitPswReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * 初始化密码新接口
     */
    @POST
    @Headers("Content-Type: application/json")
    fun initPsdNew(
        @Url url:String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>


    /**
     * 登出
     */
    @Headers("Content-Type: application/json")
    @POST
    fun logout(
        @Url url:String,@Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Posts ResetPasswordReq, the same class checkOldPassWord sends, while changePassWordNew
     * accepts a free-form HashMap. Because the typed and map versions coexist, a new field
     * expected by the server must be added in two places. For this method it goes into
     * ResetPasswordReq, and for the new one it goes in as a map key. The compiler checks only the
     * first.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun changePassWord(
        @Url url:String, @Body req: WebRequest<ResetPasswordReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     *修改密码新接口
     */
    @POST
    @Headers("Content-Type: application/json")
    fun changePassWordNew(
        @Url url:String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Sends a ResetPasswordReq to whichever route the url names and returns an untyped reply.
     * Because it shares the request class with changePassWord, one built object can be posted here
     * first and then to changePassWord. The declarations neither require that order nor prevent
     * the change call from being made without the check.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun checkOldPassWord(
        @Url url:String, @Body req: WebRequest<ResetPasswordReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Posts WithDrawAddressAddReq and decodes WithDrawAddressAddRsp. addWithdrawAddressNew returns
     * the same response class from a map body. So code that reads the result works for both
     * methods, even though their requests are built differently. Failures while decoding
     * WithDrawAddressAddRsp end the Observable with an error rather than emitting a partly filled
     * envelope.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun addWithdrawAddress(
        @Url url:String, @Body req: WebRequest<WithDrawAddressAddReq>
    ): Observable<WebRequestResponse<WithDrawAddressAddRsp>>


    /**
     * Returns the same reply as addWithdrawAddress, but the body is a HashMap<String, Any>. The
     * JSON converter writes it as an object whose member names are the map keys, unchanged. No
     * compile-time check covers those keys or their value types. A misspelled key, or a number
     * where the server expects a string, reaches the server unchanged. For example, a map holding
     * "a" to 1 is sent as {"a":1}, with 1 as a JSON number rather than the text "1".
     */
    @POST
    @Headers("Content-Type: application/json")
    fun addWithdrawAddressNew(
        @Url url:String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<WithDrawAddressAddRsp>>

    /**
     * Submits a withdrawal from WithDrawCommitReq and parses WithDrawCommitRsp. withdrawCommitNew
     * and withdrawCommitNew1 return the same result class from map bodies. Every subscription
     * performs a new POST. Adding retry or repeat operators, or subscribing to the same Observable
     * from two places, sends the withdrawal request again instead of re-reading the first result.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun withdrawCommit(
        @Url url:String, @Body req: WebRequest<WithDrawCommitReq>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>>

    /**
     * The body type WebRequest<Any> accepts any payload object, so the compiler does not check the
     * transfer fields. The converter serializes whatever object is passed, and a wrong class is
     * caught only by the server. The reply is untyped, so the envelope is the only signal of
     * success.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun submitTransfer(
        @Url url:String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>


    /**
     * 检查持仓
     */
    @POST
    @Headers("Content-Type: application/json")
    fun checkPosition(
        @Url url: String, @Body req: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<CheckPositionRsp>>


    /**
     * 自我管理冻结
     */
    @POST
    @Headers("Content-Type: application/json")
    fun selfFreezing(
        @Url url: String, @Body req: WebRequest<SelfFreezingReq>
    ): Observable<WebRequestResponse<String>>


    /**
     * 用户自我解冻验证
     */
    @POST
    @Headers("Content-Type: application/json")
    fun userSelfUnfreezingCheck(
        @Url url: String, @Body req: WebRequest<NewDeviceCheckReq>
    ): Observable<WebRequestResponse<StepCheckRsp>>





    /**
     * 用户自我解冻
     */
    @POST
    @Headers("Content-Type: application/json")
    fun userSelfUnfreezing(
        @Url url: String, @Body req: WebRequest<SelfFreezingReq>
    ): Observable<WebRequestResponse<String>>


    /**
     * 扫描二维码
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qrcodeScan(
        @Url url: String, @Body req: WebRequest<QrInfoReq>
    ): Observable<WebRequestResponse<QrInfoRsp>>

    /**
     * 确认登录
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qrcodeAuthorization(
        @Url url: String, @Body req: WebRequest<QrCodeAuthReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * 新的开通
     */
    @POST
    @Headers("Content-Type: application/json")
    fun enable2FANew(
        @Url url: String, @Body reqBse: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>


    /**
     * 开通
     */
    @POST
    @Headers("Content-Type: application/json")
    fun enable2FA(
        @Url url: String, @Body reqBse: WebRequest<ActivateTfaReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 新的取消
     */
    @POST
    @Headers("Content-Type: application/json")
    fun disable2FANew(
        @Url url: String, @Body reqBse: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 取消
     */
    @POST
    @Headers("Content-Type: application/json")
    fun disable2FA(
        @Url url: String, @Body reqBse: WebRequest<DeactivateTfaReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 获取2FA
     */
    @POST
    @Headers("Content-Type: application/json")
    fun get2FAData(
        @Url url: String, @Body reqBse: WebRequest<Any>
    ): Observable<WebRequestResponse<Qry2FADataRsp>>

    /**
     * 获取验证资产
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryVerifyAssetList(
        @Url url: String, @Body reqBse: WebRequest<Any>
    ): Observable<WebRequestResponse<QryVerifiyAsset>>


    /**
     * 获取验证资产状态
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryVerifyAssetStatus(
        @Url url: String, @Body reqBse: WebRequest<Any>
    ): Observable<WebRequestResponse<HashMap<String,String>>>

    /**
     * 获取验证资产详情
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getVerifyAssetDetail(
        @Url url: String, @Body reqBse: WebRequest<Any>
    ): Observable<WebRequestResponse<QryVerifiyAssetDetail>>

    /**
     * 获取错误码
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getErrorCode(
        @Url url: String
    ): Observable<WebRequestResponse<JsonObject>>

    /**
     * 申请验证资产
     */
    @POST
    @Headers("Content-Type: application/json")
    fun applyVerifyAsset(
        @Url url: String, @Body reqBse: WebRequest<Any>
    ): Observable<WebRequestResponse<String>>


    /**
     * Google登录
     */
    @POST
    @Headers("Content-Type: application/json")
    fun googleLogin(
        @Url url: String, @Body reqBse: WebRequest<ThirdLoginReq>
    ): Observable<WebRequestResponse<LoginFinalRsp>>


    /**
     *
     * 获取用户详情
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getAccountInfo(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<QryUserInfoRsp>>


    /**
     *
     * 公告已读
     */
    @POST
    @Headers("Content-Type: application/json")
    fun singleReader(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 所有公告已读
     */
    @POST
    @Headers("Content-Type: application/json")
    fun allReader(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 获取站内信列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getStationMsgList(
        @Url url: String, @Body reqBase: WebRequest<GetStationMsgReq>
    ): Observable<WebRequestResponse<MsgNotificationRsp>>

    /**
     * 刷新资产接口
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getAssetByID(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<WalletAssetById>>

    /**
     * 取消
     */
    @POST
    @Headers("Content-Type: application/json")
    fun cancelLation(
        @Url url: String, @Body body: WebRequest<CancellationReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 取消
     */
    @POST
    @Headers("Content-Type: application/json")
    fun cancelLation2(
        @Url url: String, @Body body: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 自我转账
     */
    @POST
    @Headers("Content-Type: application/json")
    fun transferSelfConfirm(
        @Url url: String, @Body body: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawSelfRsp>>

    /**
     *
     * 获取站内信详情
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getStationMsgDetial(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<NotifyMsg>>

    /**
     *
     * 获取消息数量
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getMsgCount(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<NotifyMsgCount>>


    /**
     *
     * 邀请码
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getInviteCode(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<InviteCodeRsp>>

    /**
     *
     * 邀请排行
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getInviteRank(
        @Url url: String,@Body req: WebRequest<InviteRecordReq>
    ): Observable<WebRequestResponse<ArrayList<InviteRankRsp>>>



    /**
     *
     * 获取提现资源
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryAddressResource(
        @Url url: String,@Body rq: WebRequest<Any>
    ): Observable<WebRequestResponse<WithdrawResouceRsp>>

    /**
     *
     * 获取资产账单
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryAssetBill(
        @Url url: String, @Body req: WebRequest<PageRequest<QryAssetBillReq>>
    ): Observable<WebRequestResponse<QryAssetBillRsp>>

    /**
     * 获取资产历史
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getAssetHistory(
        @Url url: String, @Body body: WebRequest<AssetHistoryReq>
    ): Observable<WebRequestResponse<ArrayList<RplHistoryEntity>>>


    /**
     * 获取资产信息
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getAssetsInfo(
        @Url url: String, @Body body: WebRequest<QryAssetInfoReq>
    ): Observable<WebRequestResponse<JsonElement>>

    /**
     * 获取昨日已实现盈亏
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getYesterdayRPL(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<YesterdayRPLRsp>>
    /**
     * 获取日志类型
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getLogType(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<AssetTypeRsp>>
    /**
     *
     * 获取访问日志 NewQryAccessLogRsp
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryAccessLog(
        @Url url: String, @Body req: WebRequest<QryAccessLogReq>
    ): Observable<WebRequestResponse<NewQryAccessLogRsp>>


    /**
     *
     * 获取受信任设备 QryTrustedDevicesRsp
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryTrustedDeviceLog(
        @Url url: String, @Body req: WebRequest<QryTrustedDevicesReq>
    ): Observable<WebRequestResponse<QryTrustedDevicesRsp>>


    /**
     *
     * 新的获取充值记录列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryDepositeRecordNew(
        @Url url: String, @Body req: WebRequest<PageRequest2<AssetRecordQryReq>>
    ): Observable<WebRequestResponse<QryRecords>>

    /**
     *
     * 获取提现记录列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryWithdrawRecordNew(
        @Url url: String, @Body req: WebRequest<PageRequest2<AssetRecordQryReq>>
    ): Observable<WebRequestResponse<QryRecords>>


    /**
     *
     * 获取全部提现地址
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryALLWithdrawAddress(
        @Url url: String, @Body req: WebRequest<AssetAddressQryReq>
    ): Observable<WebRequestResponse<AssetAddressQryRsp>>

    /**
     *
     * 获取提现地址
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryWithdrawAddress(
        @Url url: String, @Body req: WebRequest<AssetAddressQryReq>
    ): Observable<WebRequestResponse<AssetAddressQryRsp>>

    /**
     *
     * 获取充值地址
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryDepositeAddress(
        @Url url: String, @Body req: WebRequest<AssetAddressQryReqData>
    ): Observable<WebRequestResponse<DepositeGetRsp>>


    /**
     *
     * 更新充值地址信息
     */
    @POST
    @Headers("Content-Type: application/json")
    fun udpateDepositAddress(
        @Url url: String, @Body req: WebRequest<UpdateDepositAddressReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 更新默认充值地址
     */
    @POST
    @Headers("Content-Type: application/json")
    fun udpateDepositAddressDefault(
        @Url url: String, @Body req: WebRequest<UpdateDepositAddressDefalutReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 获取充值地址列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getDepositAddressBook(
        @Url url: String, @Body req: WebRequest<AddressDespositQryReq>
    ): Observable<WebRequestResponse<DepositAddressRsp>>

    /**
     *
     * 添加充值地址
     */
    @POST
    @Headers("Content-Type: application/json")
    fun addDepositAddress(
        @Url url: String, @Body req: WebRequest<AddDepositAddressReq>
    ): Observable<WebRequestResponse<DepositAddressRsp>>


    /**
     *
     * 取消提现
     */
    @POST
    @Headers("Content-Type: application/json")
    fun cancelWithdrawOrder(
        @Url url: String, @Body req: WebRequest<CancelWithdrawReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     *
     * 修改充值方式
     */
    @POST
    @Headers("Content-Type: application/json")
    fun updateDepositAssetType(
        @Url url: String, @Body req: WebRequest<UpdateDepositAssetTypeReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 提交提现
     */
    @POST
    @Headers("Content-Type: application/json")
    fun withdrawCommitNew(
        @Url url: String, @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>>

    /**
     *
     * 提交提现
     */
    @POST
    @Headers("Content-Type: application/json")
    fun withdrawCommitNew1(
        @Url url: String, @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>>



    /**
     * 获取用户账户
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getUserAccount(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<PasskeyUserData>>

    /**
     * 保存用户账户
     */
    @POST
    @Headers("Content-Type: application/json")
    fun saveUserAccount(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>

    /**
     *
     * 获取用户语言
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserLanguage(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<Any?>>


    /**
     *
     * 设置用户语言
     */
    @POST
    @Headers("Content-Type: application/json")
    fun setUserLanguage(
        @Url url: String, @Body req: WebRequest<LanguageReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     *
     * 查询币种配置
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getCoinDepositAssetConfig(
        @Url url: String, @Body req: WebRequest<GetCoinDepositAssetConfigReq>
    ): Observable<WebRequestResponse<GetCoinDepositAssetConfigRsp>>

    /**
     *
     * 获取视频类型
     */
    @POST
    @Headers("Content-Type: application/json")
    fun GetVideoTypes(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<List<String>>>

    /**
     *
     * 保存视频
     */
    @POST
    @Headers("Content-Type: application/json")
    fun SaveVideo(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 设置推送Token
     */
    @POST
    @Headers("Content-Type: application/json")
    fun setFMSToken(
        @Url url: String, @Body body: WebRequest<SetFMSTokenReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * 获取多语言切换汇率数据
     */
    @POST
    @Headers("Content-Type: application/json")
    fun changeExchangeRateConfig(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<String>>

    /**
     * 反仿code
     */
    @POST
    @Headers("Content-Type: application/json")
    fun antiCodeCreate(
        @Url url: String, @Body req: WebRequest<AntiCreateReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 启用白名单
     */
    @POST
    @Headers("Content-Type: application/json")
    fun enablewhitelist(
        @Url url: String, @Body req: WebRequest<WhiteListModifyReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * 启用白名单
     */
    @POST
    @Headers("Content-Type: application/json")
    fun enablewhitelistNew(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 修改白名单
     */
    @POST
    @Headers("Content-Type: application/json")
    fun whitelistModify(
        @Url url: String, @Body req: WebRequest<WhiteListModifyReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 修改白名单
     */
    @POST
    @Headers("Content-Type: application/json")
    fun whitelistModifyNew(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 修改白名单备注
     */
    @POST
    @Headers("Content-Type: application/json")
    fun whitelistModifyRemark(
        @Url url: String, @Body req: WebRequest<WithDrawWhitListModifyRemarkReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Posts a StatusEntity and parses GetBitStatusList. The request class comes from this module's
     * entity package and the response class from the long-network response entities. So the shape
     * of both sides is defined outside this interface, in two separate packages, and a change to
     * either must match what the server sends and expects.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getBitStatusList(
        @Url url: String, @Body req: WebRequest<StatusEntity>
    ): Observable<WebRequestResponse<GetBitStatusList>>

    /**
     * 查询跟单币种配置
     */
    @Deprecated("不用")
    @POST
    @Headers("Content-Type: application/json")
    fun qryUserCoinAll(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<List<FolloweSupportCoinInfo>>>


    /**
     * KYC配置查询
     */
    @POST
    @Headers("Content-Type: application/json")
    fun qryKycConfig(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycStatusRsp>>

    /**
     * Sends an untyped body and decodes KycInfo. qryKycConfig just above uses the same untyped
     * request but binds KycStatusRsp, and kycNeedAdd binds KycNeedAddInfo. So three KYC calls
     * accept identical request types and differ at compile time only by their result classes. The
     * caller tells them apart by the URL it passes.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun reviceKyc(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycInfo>>

    /**
     * Takes an untyped request and returns a KycNeedAddInfo reply. If the reply's data field
     * cannot be decoded into KycNeedAddInfo, the converter's exception travels down the Observable
     * as an error, and no envelope is emitted. A reply that decodes but lacks some fields is not
     * reported as an error at this level.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun kycNeedAdd(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycNeedAddInfo>>

    /**
     * 添加自选
     */
    @POST
    @Headers("Content-Type: application/json")
    fun addFavouriteLists(
        @Url url: String, @Body body: WebRequest<AddFavosReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * 更新自选
     */
    @POST
    @Headers("Content-Type: application/json")
    fun updateFavouriteLists(
        @Url url: String, @Body body: WebRequest<UpdateFavouriteReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * 获取自选列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getFavouriteLists(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<FavouriteListRsp>>

    /**获取转账账户列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getSubTransferAccountList(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<SubTransferAccountBean>>>


    /**
     *获取子账户可用币种：
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getSubTransferAsset(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<SubTransferAssetEntity>>


    /**
     *提交内部转账
     */
    @POST
    @Headers("Content-Type: application/json")
    fun subTransferCommit(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>


    /**
     *获得服务状态
     */
    @GET
    @Headers("Content-Type: application/json")
    fun checkServiceStatus(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<ServiceStatus>

    /**
     *根据邮箱搜索用户
     */
    @POST
    @Headers("Content-Type: application/json")
    fun searchUserWithEmail(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<PasskeyUserData>>

    /**
     *passkey方式登录，开始认证步骤
     */
    @POST
    @Headers("Content-Type: application/json")
    fun passkeyStart(
        @Url url: String, @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<PassKeyReadRsp>>
    /**
     * passkey方式登录，完成认证步骤
     */
    @POST
    @Headers("Content-Type: application/json")
    fun passkeyFinish(
        @Url url: String, @Body req: WebRequest<PasskeyCertificationData>
    ): Observable<WebRequestResponse<Any>>

    /**
     *获取passkey数据
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getPasskeyList(
        @Url url: String, @Body reqBase: WebRequest<PasskeyCertificationData>
    ): Observable<WebRequestResponse<ArrayList<PasskeyListBean>>>

    /**
     *删除passkey
     */
    @POST
    @Headers("Content-Type: application/json")
    fun deletePasskey(
        @Url url: String, @Body reqBase: WebRequest<PasskeyDeleteReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     *修改passkey名称
     */
    @POST
    @Headers("Content-Type: application/json")
    fun editPasskeyName(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>


    /**
     *passkey登录准备
     */
    @POST
    @Headers("Content-Type: application/json")
    fun preparePasskeyLogin(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<PreparePasskeyRsp>>


    /**
     *passkey删除准备
     */
    @POST
    @Headers("Content-Type: application/json")
    fun preparedeletePasskey(
        @Url url: String, @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<PreparePasskeyRsp>>


    /**
     *获取创建passkey的请求
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCreatePasskeyRequest(@Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<String>>


    /**
     *获取passkey登录的请求
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLoginPasskeyRequest(@Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<String>>


    /**
     *获取国家列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getCountryList(
        @Url url: String, @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<RegisterCountryListBean>>>



    /**
     *获取第三方账号列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getThirdPartyList(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any?>>
    ): Observable<WebRequestResponse<ThirdPartyList>>


    /**
     *绑定第三方账号
     */
    @POST
    @Headers("Content-Type: application/json")
    fun bindThirdpartyRelationship(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>


    /**
     *解绑第三方账号
     */
    @POST
    @Headers("Content-Type: application/json")
    fun unbindThirdpartyRelationship(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any>>
    ): Observable<WebRequestResponse<Any>>



    /**
     *检查第三方账号绑定关系
     */
    @POST
    @Headers("Content-Type: application/json")
    fun checkThirdPartyRelationship(
        @Url url: String, @Body req: WebRequest<HashMap<String,Any?>>
    ): Observable<WebRequestResponse<Any>>


    /**
     * beacomeTeacher
     */
    @Headers("Content-Type: application/json")
    @POST
    fun beacomeTeacher(
        @Url url:String, @Body req: WebRequest<BecomeTeacherReq>): Observable<WebRequestResponse<String>>

    /**
     * 获取当前跟单组合列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun studentGetCurrentPortfolioList(

        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>>

    /**
     * 根据portfolioID 获取资产详情
     */
    @Headers("Content-Type: application/json")
    @POST
    fun studentGetPortfolioAsset(
        @Url url:String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>>

    /**
     * 查询组合资产
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioAsset(
        @Url url:String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<QueryPortfolioAssetRsp>>

    /**
     * 查询用户配置列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserConfig(
        @Url url:String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>


    /**
     * 查询老师的所有资产
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryByTeacherId(
        @Url url:String, @Body req: WebRequest<QueryByTeacherIdReq>): Observable<WebRequestResponse<QueryByTeacherIdRsp>>

    /**
     * 查询跟单子账户现有资产
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopyAccountInfo(
        @Url url:String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<GetAccountInfoRsp>>


    /**
     * 跟单当前仓位
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyCurrentPosition(
        @Url url:String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>


    /** 跟单当前委托
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyOpenOrder(
        @Url url:String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>

    /** 跟单资产
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopyAssetAllMargin(
        @Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<CopyAssetMarginRsp>>



    /** 获取子账户
     */
    @Headers("Content-Type: application/json")
    @POST
    fun qrySubAccounts(
        @Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse< List<SubAccountEntity>>>


    /** 删除子账户
     */
    @Headers("Content-Type: application/json")
    @POST
    fun removeSub(
        @Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse< Any>>


    /** 设置子账户邮箱
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setSubEmail(
        @Url url:String, @Body req: WebRequest<SetSubEmailReq>): Observable<WebRequestResponse< Any>>

    /** 激活子账户邮箱
     */
    @Headers("Content-Type: application/json")
    @POST
    fun activateSubEmail(
        @Url url:String, @Body req: WebRequest<ActiveSubEmailReq>): Observable<WebRequestResponse< Any>>


    /** 子账户新增
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addSubAccount(
        @Url url:String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<SubAddRsp>>


    /** 设置子账户密码
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setSubPsd(
        @Url url:String, @Body req: WebRequest<SetSubPsdReq>): Observable<WebRequestResponse<Any>>


    /** 子账户登录开关
     */
    @Headers("Content-Type: application/json")
    @POST
    fun toggleSubLogin(
        @Url url:String, @Body req: WebRequest<ToggleSubReq>): Observable<WebRequestResponse<Any>>


    /** 子账户是否能给主转账，即是否是资产接上者
     */
    @Headers("Content-Type: application/json")
    @POST
    fun toggleMainReceviceFromSub(
        @Url url:String, @Body req: WebRequest<ToggleMainReceviceFromSub>): Observable<WebRequestResponse<Any>>


    /** 子账户登录(切换子账户)
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeSubAccount(
        @Url url:String, @Body req: WebRequest<ChangeSubAccountReq>): Observable<WebRequestResponse<SwitchSubaccountRsp>>

    /** 设置用户昵称
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setUserName(
        @Url url: String, @Body req: WebRequest<SetUserNameReq>): Observable<WebRequestResponse<Any>>

    /**
     * One of the two methods here that returns a bare body instead of a WebRequestResponse;
     * checkServiceStatus is the other. The emitted JsonObject is the whole response, with no
     * envelope to check. This is a GET with no body, and Retrofit still sends the declared
     * Content-Type as a plain header. Members are read from the JsonObject by name. A reply that
     * is not a JSON object ends the Observable with a decoding error.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getH5RouteMap(@Url url: String): Observable<JsonObject>

    /** 获取是否需要提交kyc
     */
    @Headers("Content-Type: application/json")
    @POST
    fun needKycGuide(
        @Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<NeedKycGuideRsp>>


    /**
     * offlineDevice
     */
    @Headers("Content-Type: application/json")
    @POST
    fun offlineDevice(
        @Url url: String, @Body req: WebRequest<HashMap<String,String>>): Observable<WebRequestResponse<Any>>


    /**
     * 提交KYC认证
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/private/kycAuthSubmit")
    fun demo(
        @Body req: WebRequest<Any>): Observable<WebRequestResponse<Any>>


    /**
     * 删除提币地址
     */
    @Headers("Content-Type: application/json")
    @POST
    fun deleteWithdrawAddress(
        @Url url: String, @Body body: WebRequest<WithDrawAddressDeleteReq>): Observable<WebRequestResponse<Any>>

    /**
     * 获取提币状态(包括提币白名单以及提币审核)
     */
    @Headers("Content-Type: application/json")
    @POST
    fun withdrawStatusLimit(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<WithDrawStatusRsp>>

    /**
     * 第三方法币币种列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirdFiatCoins(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<List<GetThirdFiatCoinsRsp>>>

    /**
     * 第三方法币channel列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirdFiats(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<List<GetThirdFiatsRsp>>>

    /**
     * 第三方法币cash pay订单
     */
    @Headers("Content-Type: application/json")
    @POST
    fun PayThirdFiatOrder(
        @Url url: String, @Body body: WebRequest<PayThirdDiatOrderReq>): Observable<WebRequestResponse<PayThirdFiatOrderRsp>>

    /**
     * 激活法币支付
     */
    @Headers("Content-Type: application/json")
    @POST
    fun activeThirdFiat(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<ActiveThirdFiatRsp>>


    /**
     * 第三方法币订单查询
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirFiatOrderStatus(
        @Url url: String, @Body body: WebRequest<String>): Observable<WebRequestResponse<AssetThirdFiatOrderRsp>>

    /**
     * 第三方法币币种的手续费
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirdFiatFee(
        @Url url: String, @Body body: WebRequest<GetThirdFiatFeeReq>): Observable<WebRequestResponse<GetThirdFiatFeeRsp>>

    /**
     * 获取第三方法币的订单历史
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirdFiatOrders(
        @Url url: String, @Body body: WebRequest<GetThirdFiatOrdersReq>): Observable<WebRequestResponse<GetThirdFiatOrdersRsp>>

    /**
     * 获取第三方法币订单状态
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getThirdFiatOrderStatus(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<ThirdFiatOrderStatusRsp>>


    /**
     * 获取转账可用币种
     */
    @Headers("Content-Type: application/json")
    @POST
    fun qryTransferSupportList(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<AssetTransferSupportCoinTypeRsp>>


    /**
     * 根据币种id获取可用币种余额
     */
    @Headers("Content-Type: application/json")
    @POST
    fun qryTransferSupportCoinList(
        @Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<ArrayList<AssetTransferSupportCoinListRsp>>>


    /**
     * 检查用户
     */
    @Headers("Content-Type: application/json")
    @POST
    fun checkUser(
        @Url url: String, @Body req: WebRequest<CheckUserReq>): Observable<WebRequestResponse<CheckUserRsp>>

}
