/*
 * Declares the calls that read public settings such as coin, top-bar, banner, announcement and
 * dialog data. Each call takes its URL through @Url. Each POST wraps its typed payload in a
 * WebRequest, which the Retrofit converter serializes as the JSON body. Replies arrive inside
 * WebRequestResponse, except for the trailing fetchHost GET, which parses the body straight into
 * HostBean. Every call is a cold Observable that sends its request only when subscribed, once per
 * subscription. RetrofitServiceModule builds this interface from the unqualified default Retrofit,
 * so a relative url resolves against that instance's base URL.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigReq
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.HostBean
import com.ixberel.exchange.future.common.appConfig.data.entity.QueryAnnouncementEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PublicConfigApi {
    @Headers("Content-Type: application/json")//币种配置
    @POST
    fun postCoinConfigs(
        @Url url: String,
        @Body req: WebRequest<QryCoinConfigReq>
    ): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>>

    /**
     * The payload is typed Any, so the envelope accepts whatever object the caller wraps;
     * postRegisterCountries works the same way.
     */
    @Headers("Content-Type: application/json")//获取ip定位
    @POST
    fun postIpInfo(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<IPEntity>>

    /**
     * postTopbar and postTopBar differ only in the case of one letter. They are separate methods
     * with distinct request and response types: TopbarEntityReq and TopbarEntityRsp here,
     * TopBarBEntityReq and TopBarBEntityRsp below. Choose between them by those types.
     */
    @Headers("Content-Type: application/json")//Topbar
    @POST
    fun postTopbar(
        @Url url: String,
        @Body req: WebRequest<TopbarEntityReq>
    ): Observable<WebRequestResponse<TopbarEntityRsp>>

    @Headers("Content-Type: application/json")//topbars 现货专用
    @POST
    fun postTopBar(
        @Url url: String,
        @Body req: WebRequest<TopBarBEntityReq>
    ): Observable<WebRequestResponse<TopBarBEntityRsp>>

    @Headers("Content-Type: application/json")//首页banner
    @POST
    fun postHomeBanners(
        @Url url: String,
        @Body req: WebRequest<HomeBannerEntityReq>
    ): Observable<WebRequestResponse<HomeBannerEntityRsp>>

    @Headers("Content-Type: application/json")//公告
    @POST
    fun postAnnouncements(
        @Url url: String,
        @Body req: WebRequest<QueryAnnouncementEntityReq>
    ): Observable<WebRequestResponse<ArrayList<AnnouncementEntity>>>

    /**
     * This reply is typed as a List, not an ArrayList as in postCoinConfigs and postAnnouncements.
     */
    @Headers("Content-Type: application/json")//国家列表
    @POST
    fun postRegisterCountries(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<List<RegisterCountryListBean>>>

    @Headers("Content-Type: application/json")//弹窗配置
    @POST
    fun postDialogConfig(
        @Url url: String,
        @Body req: WebRequest<DialogConfigReq>
    ): Observable<WebRequestResponse<DialogConfigRsp>>
    /**
     * 获取host原始json：GET一个JSON URL
     */
    @Headers("Content-Type: application/json")
    @GET
    fun fetchHost(@Url url: String): Observable<HostBean>
}
