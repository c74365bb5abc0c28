/*
 * Declares the partner and affiliate HTTP endpoints as a Retrofit interface. Every method is a
 * POST with a JSON content type, and each one takes the full request address as its first argument
 * rather than a fixed path. PartnerRepository builds these addresses by appending an endpoint path
 * to the host base URL. Where a method has a @Body, the request object is serialized as the JSON
 * body. Each reply comes back as an RxJava Observable of WebRequestResponse, so callers subscribe
 * to run the request and then unwrap the payload.
 */
package com.ixberel.exchange.future.partner.data.remote

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.partner.data.entity.AddCustomerInviteCode
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerReq
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerRsp
import com.ixberel.exchange.future.partner.data.entity.AdjustHisReq
import com.ixberel.exchange.future.partner.data.entity.AdjustHisRsp
import com.ixberel.exchange.future.partner.data.entity.CustomerInviteListRsp
import com.ixberel.exchange.future.partner.data.entity.EditScopeReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoRspItem
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailRsp
import com.ixberel.exchange.future.partner.data.entity.KolUserDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserDetailRsp
import com.ixberel.exchange.future.partner.data.entity.KolUserSpotDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserSpotDetailRsp
import com.ixberel.exchange.future.partner.data.entity.PartnerAddScopeRsp
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginReq
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginRsp
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsRsp
import com.ixberel.exchange.future.partner.data.entity.PortfolioAsset
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListRsp
import com.ixberel.exchange.future.partner.data.entity.SetPartnerDefaultInviteLinkReq
import com.ixberel.exchange.future.partner.data.entity.UpdateEchoRsp
import com.ixberel.exchange.future.partner.data.entity.UserManagementListReq
import com.ixberel.exchange.future.partner.data.entity.UserManagementRsp
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsRsp
import com.ixberel.exchange.future.partner.data.entity.updatePartnerRemarkReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PartnerService {

    /**
     * Login takes a nullable request object. The payload type is also declared nullable, so
     * callers must handle a response whose data is absent.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun partnerLogin(
        @Url url: String,
        @Body body: PartnerLoginReq?,
    ): Observable<WebRequestResponse<PartnerLoginRsp?>>

    @Headers("Content-Type: application/json")
    @POST
    fun getPartnerInfo(
        @Url url: String,
    ): Observable<WebRequestResponse<PartnerInfoRsp>>

    /**
     * Returns PartnerAddScopeRsp, the same payload type that editScope returns. A caller can
     * therefore read the current limits here and handle the reply after an edit with the same
     * code.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPartnerAddScope(
        @Url url: String,
    ): Observable<WebRequestResponse<PartnerAddScopeRsp>>


    /**
     * 编辑限制条件
     */
    @Headers("Content-Type: application/json")
    @POST
    fun editScope(
        @Url url: String,
        @Body req: EditScopeReq,
    ): Observable<WebRequestResponse<PartnerAddScopeRsp>>


    /**
     * The payload is a list of configuration items rather than a single object. The request object
     * is nullable on this method, but the repository's wrapper only accepts a non-null one.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLinkConfigurationInfo(
        @Url url: String,
        @Body req: GetLinkConfigurationInfoReq?,
    ): Observable<WebRequestResponse<ArrayList<GetLinkConfigurationInfoRspItem>>>

    /**
     * 添加邀请链接
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addCustomerInviteCode(
        @Url url: String,
        @Body req: AddCustomerInviteCode?,
    ): Observable<WebRequestResponse<String>>

    /**
     * 获取合作伙伴返佣比例范围
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPartnerAllowRefundRateRange(
        @Url url: String,
    ): Observable<WebRequestResponse<PartnerAllowRefundRateRange>>

    /**
     * 设置默认邀请链接
     */
    @Headers("Content-Type: application/json")
    @POST
    fun setPartnerDefaultInviteLink(
        @Url url: String,
        @Body req: SetPartnerDefaultInviteLinkReq?,
    ): Observable<WebRequestResponse<String>>

    /**
     * 获取邀请链接列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCustomerInviteList(
        @Url url: String,
    ): Observable<WebRequestResponse<CustomerInviteListRsp>>

    /**
     * 更新合作伙伴备注信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updatePartnerRemark(
        @Url url: String,
        @Body req: updatePartnerRemarkReq?,
    ): Observable<WebRequestResponse<String>>

    //用户管理

    /**
     * 获取投资组合资产
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPortfolioAsset(
        @Url url: String,
    ): Observable<WebRequestResponse<PortfolioAsset>>

    /**
     * 用户管理
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserManagementList(
        @Url url: String,
        @Body req: UserManagementListReq,
    ): Observable<WebRequestResponse<UserManagementRsp>>


    /**
     * 添加下级合作伙伴
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addSubordinatePartner(
        @Url url: String,
        @Body req: AddSubordinatePartnerReq,
    ): Observable<WebRequestResponse<String>>

    // path inferred from PartnerAddVm.update and its sibling paths
    @Headers("Content-Type: application/json")
    @POST
    fun updateSubordinatePartner(
        @Url url: String,
        @Body req: AddSubordinatePartnerReq,
    ): Observable<WebRequestResponse<String>>

    /**
     * 添加下级合作伙伴详情
     */
    @Headers("Content-Type: application/json")
    @POST
    fun addSubordinatePartnerDetail(
        @Url url: String,
        @Body req: AddSubordinatePartnerReq,
    ): Observable<WebRequestResponse<AddSubordinatePartnerRsp>>

    /**
     * 查询下级合作伙伴列表
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPartnerList(
        @Url url: String,
        @Body req: QueryPartnerListReq,
    ): Observable<WebRequestResponse<QueryPartnerListRsp>>


    /**
     * 查询用户现货返佣统计
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserSpotCommissionStatistics(
        @Url url: String,
        @Body body: UserSpotCommissionStatisticsReq,
    ): Observable<WebRequestResponse<UserSpotCommissionStatisticsRsp>>

    //返佣数据

    /**
     * 查询用户现货返佣统计
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserSpotCommissionStatistics(
        @Url url: String,
        @Body body: UserSpotCommissionStatisticsReq,
    ): Observable<WebRequestResponse<UserSpotCommissionStatisticsRsp>>

    /**
     * 查询合作伙伴现货返佣统计
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPartnerSpotCommissionStatistics(
        @Url url: String,
        @Body req: PartnerSpotCommissionStatisticsReq,
    ): Observable<WebRequestResponse<PartnerSpotCommissionStatisticsRsp>>

    /**
     * 获取合作伙伴现货返佣统计
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPartnerSpotCommissionStatistics(
        @Url url: String,
        @Body req: PartnerSpotCommissionStatisticsReq,
    ): Observable<WebRequestResponse<PartnerSpotCommissionStatisticsRsp>>



    /**
     * Spot trading detail for one user. The payload is declared nullable, so an empty data field
     * has to be expected. The repository posts this to the multilevelUserDataDetails/spots path.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getKolUserSpotDetail(
        @Url url: String,
        @Body req: KolUserSpotDetailReq,
    ): Observable<WebRequestResponse<KolUserSpotDetailRsp?>>


    /**
     * Copy-trading detail, posted by the repository to the multilevelUserDataDetails/copy path.
     * Unlike the spot and info detail calls, its payload type is declared non-null.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getKolUserCopyDetail(
        @Url url: String,
        @Body req: KolUserCopyDetailReq,
    ): Observable<WebRequestResponse<KolUserCopyDetailRsp>>

    /**
     * Fetches the adjustment history described by AdjustHisReq. The repository sends it to the
     * multilevelPartner/getAdjustHistory path.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getAdjustHistory(
        @Url url: String,
        @Body req: AdjustHisReq
    ): Observable<WebRequestResponse<AdjustHisRsp>>

    /**
     * Takes the same EditScopeReq that editScope sends, but returns UpdateEchoRsp instead of the
     * scope limits. The repository sends it to a separate updateEcho path. This lets one request
     * object drive both the edit and this call.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateEcho(
        @Url url: String,
        @Body req: EditScopeReq
    ): Observable<WebRequestResponse<UpdateEchoRsp>>


    /**
     * General user detail, sent to the multilevelUserDataDetails/info path. Its nullable payload
     * must be checked before use, as with the spot detail call.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getKolUserDetail(
        @Url url: String,
        @Body req: KolUserDetailReq
    ): Observable<WebRequestResponse<KolUserDetailRsp?>>
}
