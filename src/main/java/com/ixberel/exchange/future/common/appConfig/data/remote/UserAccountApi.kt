/*
 * Declares a Retrofit service interface whose implementation is generated at runtime, so the file
 * holds only request signatures, with no logic or state of its own. Every method sends an HTTP
 * POST to a URL the caller passes in, with a JSON body built from a WebRequest wrapper around the
 * typed payload. The reply is converted into a WebRequestResponse wrapper around the declared
 * payload type and delivered through an RxJava 3 Observable. Payloads are either dedicated request
 * classes or loose maps and Any values, and many methods share the same signature, so the URL and
 * the payload the caller builds decide what each call does.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.google.gson.JsonElement
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.data.WithdrawResouceRsp
import com.ixberel.exchange.future.assets.data.request.ReqProfitLossSummary
import com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.StatusEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetInternalQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetThirdFiatOrderRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTypeRsp
import com.ixberel.exchange.future.common.user.data.entity.RecordsResponse
import com.ixberel.exchange.future.common.user.data.entity.ReqInnterBook
import com.ixberel.exchange.future.common.user.data.entity.RiskUserDeductedAmountCalRsp
import com.ixberel.exchange.future.common.user.data.entity.WalletAssetById
import com.ixberel.exchange.future.common.user.data.entity.YesterdayRPLRsp
import com.ixberel.exchange.future.copy.data.entity.BecomeTeacherReq
import com.ixberel.exchange.future.copy.data.entity.CheckPositionRsp
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.GetUserAssetPoiontReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.QrCodeAuthReq
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdReq
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdRsp
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.UserAssetSummaryPoint
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem
import com.ixberel.exchange.future.earn.entity.EarnCommandsTenusReq
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyDeleteReq
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddressDespositQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindingEmailReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindingMobileReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ChangeMobileReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeleteInnerTransferUserBookReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailCodeForWithdrawReq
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
import com.ixberel.exchange.netWork.longNetWork.requestEntity.InitPswReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LanguageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MarkUserAliasReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MarkUsersWhitelist
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceMobileCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdDiatOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdFiatOrderRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneForWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPrivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPublicReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAccessLogReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ResetPasswordReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SendEmailCodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UnBindingMobileReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressDefalutReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAssetTypeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VerifyResetPsdEmailReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawSelfRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawWhitListModifyRemarkReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositeGetRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetBitStatusList
import com.ixberel.exchange.netWork.longNetWork.responseEntity.InviteCodeRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.MsgNotificationRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsgCount
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionReq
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
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RplHistoryEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawAddressAddRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawStatusRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.AddFavosReq
import com.ixberel.exchange.netWork.shortNetWork.entity.GetStationMsgReq
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UserAccountApi {

    /**注册第一步检测 */
    @Headers("Content-Type: application/json")
    @POST
    fun checkStep(
        @Url url: String,
        @Body req: WebRequest<StepCheckReq>
    ): Observable<WebRequestResponse<StepCheckRsp>>

    /** Keep-alive of a logged-in session. */
    @Headers("Content-Type: application/json")
    @POST
    fun ping(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<Any>>

    /** 查询国家信息*/
    @Headers("Content-Type: application/json")
    @POST
    fun queryRegisterCountries(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<RegisterCountryListBean>>>

    /**验证邮箱并生成Token */
    @Headers("Content-Type: application/json")
    @POST
    fun verifyResetPasswordEmail(
        @Url url: String,
        @Body req: WebRequest<VerifyResetPsdEmailReq>
    ): Observable<WebRequestResponse<VerifyResetPsdEmailRsp>>

    /**
     *
     *当前页面：重置登录密码，验证方式（手机）输入验证码

     */

    @Headers("Content-Type: application/json")
    @POST
    fun sendPhoneWithdrawCode(@Url url: String, @Body req: WebRequest<PhoneForWithdrawReq>): Observable<WebRequestResponse<Any>>

    /**
     *
     * 当前页面：重置登录密码，验证方式（邮箱）输入验证码

     */

    @Headers("Content-Type: application/json")
    @POST
    fun sendWithdrawEmailCode(@Url url: String, @Body req: WebRequest<EmailCodeForWithdrawReq>): Observable<WebRequestResponse<Any>>

    /**重置登录密码 */
    @Headers("Content-Type: application/json")
    @POST
    fun resetForgottenPassword(
        @Url url: String,
        @Body req: WebRequest<ForgotPsdResetReq>
    ): Observable<WebRequestResponse<Any>>

    /** 重置登录密码*/
    @Headers("Content-Type: application/json")
    @POST
    fun resetPassword(
        @Url url: String,
        @Body req: WebRequest<ResetPasswordReq>
    ): Observable<WebRequestResponse<Any>>

    /**绑定邮箱 */
    @Headers("Content-Type: application/json")
    @POST
    fun bindEmail(
        @Url url: String,
        @Body req: WebRequest<BindingEmailReq>
    ): Observable<WebRequestResponse<Any>>

    /**发送 公共邮箱邮件 */
    @Headers("Content-Type: application/json")
    @POST
    fun sendEmailCode(
        @Url url: String,
        @Body req: WebRequest<EmailSendReq>
    ): Observable<WebRequestResponse<Any>>

    /**设置登录密码 */
    @Headers("Content-Type: application/json")
    @POST
    fun initPassword(
        @Url url: String,
        @Body req: WebRequest<InitPswReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 发送 [ 修改邮箱 ] 验证码
     */
    @Headers("Content-Type: application/json")
    @POST
    fun sendEmailVerificationCode(@Url url: String, @Body req: WebRequest<SendEmailCodeReq>): Observable<WebRequestResponse<Any>>

    /**发送 绑定手机 验证码 */
    @Headers("Content-Type: application/json")
    @POST
    fun sendPublicPhoneCode(
        @Url url: String,
        @Body req: WebRequest<PhoneSendPublicReq>
    ): Observable<WebRequestResponse<Any>>

    /**发送 私有手机号码 验证码 */
    @Headers("Content-Type: application/json")
    @POST
    fun sendPrivatePhoneCode(
        @Url url: String,
        @Body req: WebRequest<PhoneSendPrivateReq>
    ): Observable<WebRequestResponse<Any>>

    /**发送 私有邮箱邮件 */
    @Headers("Content-Type: application/json")
    @POST
    fun sendNewEmailCode(
        @Url url: String,
        @Body req: WebRequest<EmailSendNewReq>
    ): Observable<WebRequestResponse<Any>>

    /**新设备检测 */
    @Headers("Content-Type: application/json")
    @POST
    fun checkNewDevice(
        @Url url: String,
        @Body req: WebRequest<NewDeviceCheckReq>?
    ): Observable<WebRequestResponse<StepCheckRsp>>

    /**验证码发送 */
    @Headers("Content-Type: application/json")
    @POST
    fun sendNewEmailNotice(
        @Url url: String,
        @Body req: WebRequest<EmailSendNewReq>
    ): Observable<WebRequestResponse<Any>>

    /**判断用户是否存在 */
    @Headers("Content-Type: application/json")
    @POST
    fun checkUser(
        @Url url: String,
        @Body req: WebRequest<CheckUserReq>
    ): Observable<WebRequestResponse<CheckUserRsp>>

    /**校验验证码是否正确 */
    @Headers("Content-Type: application/json")
    @POST
    fun checkNewDeviceMobile(
        @Url url: String,
        @Body req: WebRequest<NewDeviceMobileCheckReq>
    ): Observable<WebRequestResponse<StepCheckRsp>>

    /**绑定手机 */
    @Headers("Content-Type: application/json")
    @POST
    fun bindMobile(
        @Url url: String,
        @Body req: WebRequest<BindingMobileReq>
    ): Observable<WebRequestResponse<Any>>

    /**修改手机 */
    @Headers("Content-Type: application/json")
    @POST
    fun changeMobile(@Url url: String, @Body req: WebRequest<ChangeMobileReq>): Observable<WebRequestResponse<Any>>

    //设备授权

    /**授权 */
    @Headers("Content-Type: application/json")
    @POST
    fun authorizeQrCode(
        @Url url: String,
        @Body req: WebRequest<QrCodeAuthReq>?
    ): Observable<WebRequestResponse<String>>

    /**查询授权信息 */
    @Headers("Content-Type: application/json")
    @POST
    fun queryQrInfo(
        @Url url: String,
        @Body req: WebRequest<QrInfoReq>
    ): Observable<WebRequestResponse<QrInfoRsp>>


    /**解绑手机 */
    @Headers("Content-Type: application/json")
    @POST
    fun unbindMobile(@Url url: String, @Body req: WebRequest<UnBindingMobileReq>): Observable<WebRequestResponse<Any>>

    /**
     * 更新语言
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateLanguage(
        @Url url: String,
        @Body req:  WebRequest<LanguageReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     *
     * 获取提币配置信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryWithdrawResource(
        @Url url: String,
        @Body rq: WebRequest<Any>
    ): Observable<WebRequestResponse<WithdrawResouceRsp>>

    /**
     *创建提币的提现地址
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createWithdrawAddress(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawAddressAddRsp>>

    /**
     * 修改提现地址的备注
     */
    @Headers("Content-Type: application/json")
    @POST
    fun modifyWithdrawWhitelistRemark(
        @Url url: String,
        @Body req: WebRequest<WithDrawWhitListModifyRemarkReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 加白 提币地址
     *
     */
    @Headers("Content-Type: application/json")
    @POST
    fun markUsersWhitelist(
        @Url url: String,
        @Body req: WebRequest<MarkUsersWhitelist>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 提币自查 防钓鱼
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryWithdrawSelf(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawSelfRsp>>

    /**
     * 确认提币
     */
    @Headers("Content-Type: application/json")
    @POST
    fun commitWithdraw(
        @Url url: String,
        @Body req: WebRequest<WithDrawCommitReq>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>>

    /**
     * 获取kyc specific 信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryKycInfo(
        @Url url: String,
        @Body reqBase: WebRequest<KycInfoReq>
    ): Observable<WebRequestResponse<KycInfoRsp>>

    /**
     * 获取kyc 信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryKycBaseInfo(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycInfo>>

    /**
     * 得到邀请码
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryInviteCode(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<InviteCodeRsp>>

    /**
     * 设置备注
     */
    @Headers("Content-Type: application/json")
    @POST
    fun markUserAlias(
        @Url url: String,
        @Body req: WebRequest<MarkUserAliasReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Takes the same AssetAddressQryReq payload and returns the same AssetAddressQryRsp reply as
     * queryAssetAddress further down. The path comes from the caller, so the two methods differ
     * only in name, and the URL alone decides which server operation runs. Code that handles one
     * reply can handle the other unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetAddressList(
        @Url url: String,
        @Body req: WebRequest<AssetAddressQryReq>
    ): Observable<WebRequestResponse<AssetAddressQryRsp>>

    /**
     * 根据profile id, 获取账户所有稳定币合约资产信息（包括仓位与资金）
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryWalletAsset(
        @Url url: String,
        @Body reqBase: WebRequest<Any>
    ): Observable<WebRequestResponse<WalletAssetById>>


    /**
     * 模拟收益 1
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryEarnCommands(
        @Url url: String,
        @Body req: WebRequest<EarnCommandsTenusReq>
    ): Observable<WebRequestResponse<ArrayList<CommandsTenusItem>>>

    /**
     * 模拟收益 2
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryRplHistory(
        @Url url: String,
        @Body req: WebRequest<AssetHistoryReq>?
    ): Observable<WebRequestResponse<ArrayList<RplHistoryEntity>>>

    /**
     * Your Assets
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioAssets(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<QueryPortfolioAssetRsp>>


    /**
     * 设置互助金取消 1
     */
    @Deprecated("2.1.4版本 不需要")
    @Headers("Content-Type: application/json")
    @POST
    fun setSelfFreezingLegacy(
        @Url url: String,
        @Body req: WebRequest<SelfFreezingReq>?
    ): Observable<WebRequestResponse<String>>


    /**
     * 设置互助金取消 2
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setSelfFreezing(
        @Url url: String,
        @Body req: WebRequest<SelfFreezingReq>?
    ): Observable<WebRequestResponse<String>>

    /** 用户自我解冻验证 (as UserService.userSelfUnfreezingCheck) */
    @Headers("Content-Type: application/json")
    @POST
    fun userSelfUnfreezingCheck(@Url url: String, @Body req: WebRequest<NewDeviceCheckReq>): Observable<WebRequestResponse<StepCheckRsp>>

    /** 用户自我解冻 */
    @Headers("Content-Type: application/json")
    @POST
    fun userSelfUnfreezing(
        @Url url: String,
        @Body req: WebRequest<SelfFreezingReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * 现货资产 所有杠杆 参与互助金
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyAssetMargin(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<CopyAssetMarginRsp>>

    /**
     *
     * 根据id查询配置
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserConfigByPortfolio(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq>?
    ): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>

    /**
     *检查仓位
     */
    @Headers("Content-Type: application/json")
    @POST
    fun checkPosition(
        @Url url: String,
        @Body req: WebRequest<PortfolioEntityReq>?
    ): Observable<WebRequestResponse<CheckPositionRsp>>

    /**
     * 查询账户信息 [ 合约账户的余额 ]
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAccountInfo(
        @Url url: String,
        @Body body: WebRequest<Any>?
    ): Observable<WebRequestResponse<GetAccountInfoRsp>>




    /**
     * 仓位 永续 perpPosition
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPerpPositions(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>

    /**
     * 资金费率 主页api 显示此数据
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryBitStatusList(
        @Url url: String,
        @Body req: WebRequest<StatusEntity>
    ): Observable<WebRequestResponse<GetBitStatusList>>


    /**
     *
     * 查询昨日rpl
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryYesterdayRpl(
        @Url url: String,
        @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<YesterdayRPLRsp>>


    /**
     * Check 2FA
     */
    @Headers("Content-Type: application/json")
    @POST
    fun query2FAData(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<Qry2FADataRsp>>


    /**
     * Check Kyc status
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryKycStatus(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycStatusRsp>>


    /**
     * 用户信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserInfo(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<QryUserInfoRsp>>


    /**
     * 查询公告消息未读总数
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryNotifyMsgCount(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<NotifyMsgCount>>

    /**
     * 批量更新内部划转添加账户的别称
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitRequestMap(@Url url: String, @Body req: WebRequest<HashMap<String, Any>>): Observable<WebRequestResponse<Any>>

    /** 查询内部划转账户列表
     *
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryInternalAssetPage(
        @Url url: String,
        @Body req: WebRequest<PageRequest<Any>>
    ): Observable<WebRequestResponse<AssetInternalQryRsp>>

    /**
     * 删除内部划转用户账户
     */
    @Headers("Content-Type: application/json")
    @POST
    fun deleteInnerTransferUserBook(@Url url: String, @Body req: WebRequest<DeleteInnerTransferUserBookReq>): Observable<WebRequestResponse<Any>>

    /**
     * 新增内部转账用户备注
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addInternalUserBook(@Url url: String, @Body req: WebRequest<AddInternalUserBookReq>): Observable<WebRequestResponse<String>>

    /**
     * 查询内部用户账户信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryInternalBookPage(@Url url: String, @Body req: WebRequest<PageRequest<ReqInnterBook>>): Observable<WebRequestResponse<AssetInternalQryRsp>>

    /** Users most recently sent an internal transfer (private/recentlyInnerTransferUsers). */
    @Headers("Content-Type: application/json")
    @POST
    fun recentlyInnerTransferUsers(@Url url: String, @Body req: WebRequest<PageRequest<Any>>): Observable<WebRequestResponse<AssetInternalQryRsp>>

    /**
     * 多语言
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPromotions(@Url url: String, @Body req: WebRequest<PromotionReq>): Observable<WebRequestResponse<ArrayList<PromotionBean>>>


    /**
     * 绑定子账户信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun querySubTransferAccounts(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<SubTransferAccountBean>>>


    /**
     * 取Future的各币种资金账户的资产总数
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetRecords(
        @Url url: String,
        @Body req: WebRequest<PageRequest2<AssetRecordQryReq>>
    ): Observable<WebRequestResponse<RecordsResponse>>

    /**
     * Matches queryAssetRecords exactly. The body nests the AssetRecordQryReq filter inside
     * PageRequest2, so paging values and filter fields travel in one payload. The reply is a
     * RecordsResponse. Fetching later pages means building a new PageRequest2 and subscribing
     * again, because each subscription sends the body as it was built.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetRecordPage(
        @Url url: String,
        @Body req: WebRequest<PageRequest2<AssetRecordQryReq>>
    ): Observable<WebRequestResponse<RecordsResponse>>

    /**
     * 查询某个资产或ec
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetAddress(
        @Url url: String,
        @Body req: WebRequest<AssetAddressQryReq>
    ): Observable<WebRequestResponse<AssetAddressQryRsp>>

    /**
     * 查定期合约数据列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetBillPage(
        @Url url: String,
        @Body req: WebRequest<PageRequest<QryAssetBillReq>>
    ): Observable<WebRequestResponse<QryAssetBillRsp>>

    /**
     * 图片验证码 并生成KYC意见
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryKycNeedAddInfo(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<KycNeedAddInfo>>


    /**
     *
     * Get a list of v2 accounts with prices
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryVerifyAsset(
        @Url url: String,
        @Body body: WebRequest<Any>?
    ): Observable<WebRequestResponse<QryVerifiyAsset>>

    /**
     * 启动第三方钱包
     */
    @Headers("Content-Type: application/json")
    @POST
    fun activateThirdFiat(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<ActiveThirdFiatRsp>>

    /**
     * 查询 第三方币列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdFiatCoins(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<List<GetThirdFiatCoinsRsp>>>

    /**
     * 查询 汇率
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdFiatFee(
        @Url url: String,
        @Body req: WebRequest<GetThirdFiatFeeReq>
    ): Observable<WebRequestResponse<GetThirdFiatFeeRsp>>

    /**
     * 支付第三方币
     */
    @Headers("Content-Type: application/json")
    @POST
    fun payThirdFiatOrder(
        @Url url: String,
        @Body req: WebRequest<PayThirdDiatOrderReq>
    ): Observable<WebRequestResponse<PayThirdFiatOrderRsp>>

    /**
     * Sends a GetThirdFiatOrdersReq and expects GetThirdFiatOrdersRsp. The neighbouring
     * queryThirdFiatOrder sends a bare String as its WebRequest payload, and
     * queryThirdFiatOrderStatus accepts any payload. These three are therefore not
     * interchangeable, even though their URLs are all supplied the same way.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdFiatOrders(
        @Url url: String,
        @Body req: WebRequest<GetThirdFiatOrdersReq>
    ): Observable<WebRequestResponse<GetThirdFiatOrdersRsp>>

    /**
     * 查询第三方的订单 细节
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdFiatOrder(@Url url: String, @Body req: WebRequest<String>): Observable<WebRequestResponse<AssetThirdFiatOrderRsp>>

    /**
     * 查询 第三方订单 状态
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdFiatOrderStatus(
        @Url url: String,
        @Body req: WebRequest<Any>?
    ): Observable<WebRequestResponse<ThirdFiatOrderStatusRsp>>

    /**
     * 币种转提币配置信息最小提币数量
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCoinDepositConfig(
        @Url url: String,
        @Body req: WebRequest<GetCoinDepositAssetConfigReq>
    ): Observable<WebRequestResponse<GetCoinDepositAssetConfigRsp>>

    /**
     * 新登录设备
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAccessLog(
        @Url url: String,
        @Body req: WebRequest<QryAccessLogReq>
    ): Observable<WebRequestResponse<NewQryAccessLogRsp>>

    /**
     * 查询受信任设备
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryTrustedDevices(
        @Url url: String,
        @Body req: WebRequest<QryTrustedDevicesReq>
    ): Observable<WebRequestResponse<QryTrustedDevicesRsp>>

    /** 下线受信任设备 */
    @Headers("Content-Type: application/json")
    @POST
    fun offlineDevice(@Url url: String, @Body req: WebRequest<HashMap<String, String>>): Observable<WebRequestResponse<Any>>

    /** 保存视频认证 (private/videoSave) */
    @Headers("Content-Type: application/json")
    @POST
    fun videoSave(@Url url: String, @Body req: WebRequest<HashMap<String, String>>): Observable<WebRequestResponse<Any>>

    /**
     * 充币地址 新增
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryDepositAddress(
        @Url url: String,
        @Body req: WebRequest<AddressDespositQryReq>
    ): Observable<WebRequestResponse<DepositAddressRsp>>

    /**
     * 充币地址切换
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryDepositAddressData(
        @Url url: String,
        @Body req: WebRequest<AssetAddressQryReqData>
    ): Observable<WebRequestResponse<DepositeGetRsp>>

    /**
     * Replies with DepositAddressRsp, the same type queryDepositAddress returns, so one handler
     * can process both replies. The request classes differ: AddDepositAddressReq here,
     * AddressDespositQryReq there. Passing the wrong URL for the chosen payload type is not caught
     * at compile time.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addDepositAddress(
        @Url url: String,
        @Body req: WebRequest<AddDepositAddressReq>
    ): Observable<WebRequestResponse<DepositAddressRsp>>

    /**
     * 存款资产信息配置
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateDepositAddress(
        @Url url: String,
        @Body req: WebRequest<UpdateDepositAddressReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 更新充币地址
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateDepositAddressDefalut(
        @Url url: String,
        @Body req: WebRequest<UpdateDepositAddressDefalutReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     *跟单 首页 资产分布资产统计
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserAssetSummary(
        @Url url: String,
        @Body req: WebRequest<GetUserAssetPoiontReq>
    ): Observable<WebRequestResponse<UserAssetSummaryPoint>>


    /**
     * 防钓友策略 创建
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createAntiPhishing(@Url url: String, @Body req: WebRequest<AntiCreateReq>): Observable<WebRequestResponse<Any>>

    /**
     * 已创建个 反钓鱼策略 列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStringList(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<ArrayList<String>>>

    /**
     * 所有跟单的 victor
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStudentPortfolios(@Url url: String, @Body body: WebRequest<Any>?): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>>

    /**
     * 单个victor 历史收益
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryProfitLossSummary(
        @Url url: String,
        @Body body: WebRequest<ReqProfitLossSummary>?
    ): Observable<WebRequestResponse<ProfitLossSummaryResponse>>

    /**
     * 第三方api相关列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryThirdPartyList(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<ThirdPartyList>>

    /** Checks a third-party login binding before it is removed (private/beforeUnBindThirdpartyRelationship). */
    @Headers("Content-Type: application/json")
    @POST
    fun beforeUnBindThirdparty(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, String?>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 第三方api详情
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetInfoJson(
        @Url url: String,
        @Body body: WebRequest<QryAssetInfoReq>?
    ): Observable<WebRequestResponse<JsonElement>>

    /**
     * 获取资产开启验证数据
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryVerifyAssetDetail(
        @Url url: String,
        @Body body: WebRequest<Any>?
    ): Observable<WebRequestResponse<QryVerifiyAssetDetail>>

    /** 申请验证资产 (as UserService.applyVerifyAsset) */
    @Headers("Content-Type: application/json")
    @POST
    fun applyVerifyAsset(
        @Url url: String,
        @Body body: WebRequest<com.ixberel.exchange.netWork.longNetWork.responseEntity.ApplyVerifyAsset>
    ): Observable<WebRequestResponse<String>>

    /**
     * 通知消息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryNotifyMessage(@Url url: String, @Body reqBase: WebRequest<Any>?): Observable<WebRequestResponse<NotifyMsg>>

    /**
     * 站內信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStationMessages(
        @Url url: String,
        @Body reqBase: WebRequest<GetStationMsgReq>?
    ): Observable<WebRequestResponse<MsgNotificationRsp>>

    /** 公告已读 */
    @Headers("Content-Type: application/json")
    @POST
    fun singleReader(@Url url: String, @Body reqBase: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /** 所有公告已读 */
    @Headers("Content-Type: application/json")
    @POST
    fun allReader(@Url url: String, @Body body: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /**
     * 用户存储信息 存储在firebase
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setFmsToken(@Url url: String, @Body body: WebRequest<SetFMSTokenReq>): Observable<WebRequestResponse<String>>

    @Headers("Content-Type: application/json")
    @POST
    fun addFavorite(
        @Url url: String,
        @Body body: WebRequest<AddFavosReq>?
    ): Observable<WebRequestResponse<String>>

    /**
     * Same shape as addFavorite: a nullable-typed body, here wrapping UpdateFavouriteReq, and a
     * String reply payload. Both results can go through the same string-handling code, while the
     * request classes keep the two operations apart at compile time.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateFavourite(
        @Url url: String,
        @Body body: WebRequest<UpdateFavouriteReq>?
    ): Observable<WebRequestResponse<String>>

    /**
     * 删除 passkey
     */
    @Headers("Content-Type: application/json")
    @POST
    fun deletePasskey(@Url url: String, @Body req: WebRequest<PasskeyDeleteReq>): Observable<WebRequestResponse<Any>>

    /** 修改passkey名称 (as UserService.editPasskeyName) */
    @Headers("Content-Type: application/json")
    @POST
    fun editPasskeyName(@Url url: String, @Body reqBase: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /**
     * 设置偏好
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitJsonMap(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 创建 passskey
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postEmptyRequest(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /**
     * Has the same signature as submitJsonMap and the other map-bodied methods. The payload is a
     * HashMap whose keys become JSON field names, so the caller must supply exactly the fields the
     * target URL expects, and nothing checks them at compile time. Values are typed non-null Any,
     * unlike the HashMap<String, Any?> bodies at the end of the interface, so an absent field has
     * to be left out of the map rather than set to null.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitKeyValues(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Check Passkey status
     */
    @Headers("Content-Type: application/json")
    @POST
    fun listPasskeys(
        @Url url: String,
        @Body req: WebRequest<PasskeyCertificationData>
    ): Observable<WebRequestResponse<ArrayList<PasskeyListBean>>>

    /**
     * 请求 Passkey
     */
    @Headers("Content-Type: application/json")
    @POST
    fun requestPasskeyPreparation(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<PreparePasskeyRsp>>

    /**
     * Uses the same request and reply types as requestPasskeyPreparation just above: an untyped
     * Any payload answered with PreparePasskeyRsp. Which server step runs depends only on the URL
     * passed, so swapping the two methods at a call site changes nothing on the wire.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun preparePasskey(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<PreparePasskeyRsp>>

    /**
     * Sends any payload and accepts any reply. Its signature matches postEmptyRequest and
     * postGenericRequest, so the three build identical requests for the same URL and body. The
     * reply payload has no declared structure; the caller has to inspect it at runtime or rely
     * only on the WebRequestResponse wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postPlainRequest(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /**
     * Another untyped POST. Unlike postNullableRequest and postOptionalRequest further down, its
     * body parameter is not nullable, so the compiler demands a WebRequest at every call site.
     * Kotlin parameter names such as req or body have no effect on the request, because Retrofit
     * goes only by the annotations.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postGenericRequest(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<Any>>


    /**
     * 检查passkey
     */
    @Headers("Content-Type: application/json")
    @POST
    fun verifyPasskeyCertification(
        @Url url: String,
        @Body req: WebRequest<PasskeyCertificationData>
    ): Observable<WebRequestResponse<Any>>

    /**
     * 读取 passkey 设备
     */
    @Headers("Content-Type: application/json")
    @POST
    fun readPasskey(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<PassKeyReadRsp>>

    /**
     * 取消提币
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelWithdraw(@Url url: String, @Body req: WebRequest<CancelWithdrawReq>): Observable<WebRequestResponse<Any>>

    // path inferred from WithDrawSelfViewModle.approveWithdrawOrder and its sibling paths
    @Headers("Content-Type: application/json")
    @POST
    fun approveWithdrawOrder(@Url url: String, @Body req: WebRequest<HashMap<String, Any>>): Observable<WebRequestResponse<Any>>

    /**
     * 查询提币状态
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryWithdrawStatus(
        @Url url: String,
        @Body req: WebRequest<Any>?
    ): Observable<WebRequestResponse<WithDrawStatusRsp>>

    /**
     * 计算用户手续费
     */
    @Headers("Content-Type: application/json")
    @POST
    fun calculateRiskDeductedAmount(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<RiskUserDeductedAmountCalRsp>>

    /** Deducts the risk user's debt; the reply is a plain status string. */
    @Headers("Content-Type: application/json")
    @POST
    fun riskUserDeductAmount(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<String>>

    /**
     * 查询 跟单 到底能否被跟
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryByTeacherId(
        @Url url: String,
        @Body req: WebRequest<QueryByTeacherIdReq>
    ): Observable<WebRequestResponse<QueryByTeacherIdRsp>>

    /**
     * Sends a BecomeTeacherReq and reads the reply payload as a String, so callers get no
     * structured fields back. Any outcome beyond that string has to be read from the
     * WebRequestResponse wrapper itself.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun becomeTeacher(@Url url: String, @Body req: WebRequest<BecomeTeacherReq>): Observable<WebRequestResponse<String>>


    /**
     * Uses the same payload and reply types as fetchStringByAny below, except that here the body
     * must be non-null. Both read the reply payload as a String, so a caller can move between them
     * by changing only how it handles a missing request.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun fetchStringValue(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<String>>

    /**
     * One of many methods that take a HashMap payload and return an untyped reply. The map is
     * wrapped in WebRequest like every other payload. Because it is a HashMap, each key appears
     * once: putting "amount" twice keeps only the second value. Entry order is not guaranteed, so
     * the JSON field order can differ between calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitHashMapPayload(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * The body parameter is declared nullable, yet Retrofit still needs a non-null body to build
     * the request, so a WebRequest must be supplied. Apart from the parameter name, the signature
     * is the same as postOptionalRequest, which sends identical requests for the same arguments.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postNullableRequest(@Url url: String, @Body body: WebRequest<Any>?): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun postOptionalRequest(@Url url: String, @Body reqBase: WebRequest<Any>?): Observable<WebRequestResponse<Any>>

    /**
     * The nullable-parameter counterpart of fetchStringValue: the same Any payload and the same
     * String reply payload. Retrofit needs a real body when the request is built, so callers pass
     * a WebRequest here as well.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun fetchStringByAny(@Url url: String, @Body body: WebRequest<Any>?): Observable<WebRequestResponse<String>>

    /**
     * Map-bodied and untyped in its reply, like submitMapPayload's many siblings. With Retrofit's
     * standard RxJava adapter, the body is converted when the Observable is subscribed, not when
     * this method is called. Changing the map between the call and the subscription therefore
     * changes what is sent, and subscribing again re-reads the map's current contents.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitMapPayload(@Url url: String, @Body req: WebRequest<HashMap<String, Any>>): Observable<WebRequestResponse<Any>>

    /**
     * Identical to createWithdrawAddress: a map-bodied request answered with
     * WithDrawAddressAddRsp. Neither method fixes any field names, so the keys the caller puts
     * into the map are the only contract with the endpoint. A key that is misspelled is sent as
     * given, without any compile-time error.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createWithdrawAddressWithParams(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawAddressAddRsp>>

    /**
     * Gives the same WithDrawCommitRsp reply as commitWithdraw but takes a loose map instead of
     * WithDrawCommitReq, so the compiler no longer checks which fields are sent. A caller
     * switching from the typed form must reproduce the request class's fields as map keys, with
     * values of matching JSON types.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun commitWithdrawMap(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<WithDrawCommitRsp>>

    /**
     * Same signature as submitParameterMap, submitDynamicParams and the other HashMap<String, Any>
     * methods returning Any. Numbers, strings, booleans and nested maps or lists placed as values
     * are serialized according to their runtime type, so a value of 5 and a value of "5" produce
     * different JSON.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postGenericParams(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * The name suggests nothing beyond the map-bodied pattern: a HashMap<String, Any> payload
     * wrapped in WebRequest, sent as JSON to the URL the caller gives, with the reply payload left
     * as Any. Success or failure is visible only through the WebRequestResponse wrapper and the
     * Observable's error path.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitParameterMap(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Reads an AssetTypeRsp from a request whose body may be any payload. The parameter type is
     * nullable, but Retrofit requires a non-null body value to build the request, so callers pass
     * a WebRequest even when its payload carries no fields.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryAssetTypes(@Url url: String, @Body body: WebRequest<Any>?): Observable<WebRequestResponse<AssetTypeRsp>>

    /**
     * Identical in signature to the other HashMap<String, Any> submit methods, so it takes
     * whatever keys the caller assembles. A HashMap may be empty; an empty map is still wrapped in
     * WebRequest and sent, and it is up to the endpoint what an empty payload means.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitDynamicParams(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Although the name speaks of pairs, the payload is a HashMap, which holds each key only once.
     * Two entries with the same key cannot both be sent: the later put replaces the earlier value
     * before the request is built.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitPairsPayload(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Like queryStringList, but the reply is declared as List<String>, which is read-only in
     * Kotlin, and the body parameter is nullable. Callers that want to add or remove items have to
     * copy the list first, for example with toMutableList, instead of changing it in place.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStringListByAny(@Url url: String, @Body req: WebRequest<Any>?): Observable<WebRequestResponse<List<String>>>


    /**
     * The only map body here whose values are typed String, matching offlineDevice and videoSave.
     * Every value is therefore sent as a JSON string, so numbers must be formatted by the caller;
     * for example, a count of 10 goes out as "10", not 10.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitStringMap(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, String>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Another HashMap<String, Any> request with an untyped reply, indistinguishable on the wire
     * from submitJsonMap for the same URL and map. Values must be non-null to satisfy the Kotlin
     * type, so an unset setting is left out of the map rather than stored as null.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitSettingsMap(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Same map-bodied shape. The HashMap passed in is not copied by this declaration, so if the
     * caller keeps a reference to it and changes it before the Observable runs, the changed map is
     * what gets serialized.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitRequestParams(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun submitFormFields(
        @Url url: String,
        @Body req: WebRequest<HashMap<String, Any>>
    ): Observable<WebRequestResponse<Any>>

    /**
     * The reply payload is a HashMap<String, String>, so every value the server sends must convert
     * to a string. Keys are unique, and looking up a key that was not returned gives null. Callers
     * should check for that instead of assuming every expected key is present.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStringMap(
        @Url url: String,
        @Body body: WebRequest<Any>?
    ): Observable<WebRequestResponse<HashMap<String, String>>>

    /**
     * Sends a UserConfigByPortfolioIdReq, the same request type used by queryPerpPositions and
     * queryPortfolioAssets, and expects an ArrayList of QryOpenOrderRsp. One portfolio request
     * object can therefore drive all three queries; only the URL changes.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryOpenOrders(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>

    /**
     * Sends an UpdateDepositAssetTypeReq with an untyped reply payload. The result reaches callers
     * only through the WebRequestResponse wrapper or the Observable's error signal, with no
     * structured data attached.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateDepositAssetType(
        @Url url: String,
        @Body req: WebRequest<UpdateDepositAssetTypeReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Sends a WithDrawAddressDeleteReq; the reply payload is typed Any, so callers learn the
     * outcome from the WebRequestResponse wrapper or the Observable's error signal rather than
     * from fields of a reply object.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun deleteWithdrawAddress(
        @Url url: String,
        @Body req: WebRequest<WithDrawAddressDeleteReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Has the same request and reply types as sendEmailCode, an EmailSendReq payload with an
     * untyped reply. Only the URL the caller passes separates the two, so using the wrong one
     * changes which server operation receives the same payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun sendEmailReminder(
        @Url url: String,
        @Body req: WebRequest<EmailSendReq>
    ): Observable<WebRequestResponse<Any>>

    /** Ticket-based steps of the verify flow (cancellation2, change_password2, initialize_password2,
     * deactivate_tfa2, activate_tfa2, withdraw_address_whitelist_modify2): the body is the caller's map. */
    @Headers("Content-Type: application/json") @POST
    fun cancellation(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any>>
    /**
     * Unlike the HashMap<String, Any> methods above, these ticket-step maps allow null values.
     * Whether a null entry is written as a JSON null or dropped depends on how the configured
     * converter treats nulls, so a field that must be absent is better left out of the map.
     */
    @Headers("Content-Type: application/json") @POST
    fun changePassword(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any>>
    /** private/check_old_password: same request and reply as UserService.checkOldPassWord. */
    @Headers("Content-Type: application/json") @POST
    fun checkOldPassword(@Url url: String, @Body req: WebRequest<ResetPasswordReq>): Observable<WebRequestResponse<Any>>
    /**
     * Same signature as cancellation and changePassword. The map payload is the only thing that
     * carries the step's inputs, so the keys the caller sets decide what the endpoint receives.
     */
    @Headers("Content-Type: application/json") @POST
    fun initializePasswordWithTicket(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any>>
    /**
     * The reply type argument is Any?, so Kotlin callers must handle a null payload explicitly.
     * activateTfa, by contrast, declares a non-null Any even though its request has the same
     * shape.
     */
    @Headers("Content-Type: application/json") @POST
    fun deactivateTfa(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any?>>
    /**
     * Takes the same HashMap<String, Any?> body as deactivateTfa but declares the reply payload as
     * non-null Any. The two are therefore not handled by identical Kotlin code: a handler written
     * for this method skips the null check that deactivateTfa's nullable reply requires.
     */
    @Headers("Content-Type: application/json") @POST
    fun activateTfa(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any>>
    /**
     * Uses a nullable-value map body and a nullable Any? reply, like deactivateTfa. It differs
     * from modifyWithdrawWhitelistRemark and markUsersWhitelist, which take typed request classes,
     * so fields here are checked only by the keys the caller puts into the map.
     */
    @Headers("Content-Type: application/json") @POST
    fun modifyWithdrawAddressWhitelist(@Url url: String, @Body req: WebRequest<HashMap<String, Any?>>): Observable<WebRequestResponse<Any?>>
}
