/*
 * Declares the Retrofit endpoints for sub-account transfers, asset transfers and coin conversion.
 * Each one is a JSON POST whose full address the caller passes in through @Url instead of a path
 * annotation. Request payloads travel wrapped in WebRequest, and paged queries nest their filter
 * in PageRequest inside it. Every call returns an RxJava Observable of WebRequestResponse, so
 * nothing is sent until someone subscribes. The convert coin list, coin name list and personal
 * quota calls take no body and send only the URL.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.remote

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinTypeRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertAvaibleReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertAvaibleRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertPriceReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertPriceRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordListReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordListRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertSupportListReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.InitiateConvertReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.InitiateConvertRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.PersonalConvertQuota
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferSupportCoinListReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubmitTransferBetweenSubaccountsReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 资产与划转网络服务接口
 * 使用Retrofit封装提币、划转、兑换等相关API
 */
interface WADService {
    
    /**
     * Both the request payload and the returned entity are declared nullable here.
     * WADRepository.getSubTransferAsset recasts the result to a non-null entity type for its
     * callers.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun postSubTransferAsset(@Url url:String,@Body req : WebRequest<SubTransferAssetReq?>):Observable<WebRequestResponse<SubTransferAssetEntity?>>

    // 创建子母账户之间划转
    @POST
    @Headers("Content-Type: application/json")
    fun submitSubaccountTransfer(
        @Url url: String,
        @Body req: WebRequest<SubmitTransferBetweenSubaccountsReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Takes no body, only the URL, and answers with a plain list of coin names as strings.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchConvertCoinList(@Url url: String): Observable<WebRequestResponse<ArrayList<String>>>

    /**
     * Answers with coin names as strings, like fetchConvertCoinList, but also sends a
     * ConvertSupportListReq in the body.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchConvertSupportList(
        @Url url: String,
        @Body req: WebRequest<ConvertSupportListReq>
    ): Observable<WebRequestResponse<ArrayList<String>>>

    /**
     * Starts a conversion and returns the server's reply as InitiateConvertRsp. The price and
     * availability for a conversion come from the separate fetchConvertPrice and
     * fetchConvertAvailable calls declared below.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun initiateConvert(
        @Url url: String,
        @Body req: WebRequest<InitiateConvertReq>
    ): Observable<WebRequestResponse<InitiateConvertRsp>>

    /**
     * 获取 划转币种
     * @return 划转币种列表 {@link AssetTransferSupportCoinTypeRsp}
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchAssetTransferCoinTypes(@Url url : String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<AssetTransferSupportCoinTypeRsp>>

    /**
     * 获取币种兑换记录列表
     * @return 兑换记录列表 {@link ConvertRecordListRsp}
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchConvertRecordList(@Url url : String, @Body req: WebRequest<PageRequest<ConvertRecordListReq>>): Observable<WebRequestResponse<ConvertRecordListRsp>>

    /**
     * 获取币种兑换价格
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchConvertPrice(@Url url : String, @Body req: WebRequest<ConvertPriceReq>): Observable<WebRequestResponse<ConvertPriceRsp>>

    /**
     * 提交划转
     * @return 提交结果
     */
    @POST
    @Headers("Content-Type: application/json")
    fun commitAssetTransfer(@Url url : String, @Body req: WebRequest<AssetTransferCommitReq>): Observable<WebRequestResponse<Any>>

    /**
     * 获取币种兑换特定币种的可兑换情况
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchConvertAvailable(@Url url:String,@Body req: WebRequest<ConvertAvaibleReq>): Observable<WebRequestResponse<ConvertAvaibleRsp>>

    /**
     * 获取币种兑换币种列表
     * @return 币种名字列表
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchCoinNameList(@Url url:String): Observable<WebRequestResponse<ArrayList<String>>>

    /**
     * 获取当前币种的账户可划转的账户
     * @see [AssetTransferSupportCoinListRsp]
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchAssetTransferSupportCoins(@Url url:String,@Body req: WebRequest<AssetTransferSupportCoinListReq>): Observable<WebRequestResponse<ArrayList<AssetTransferSupportCoinListRsp>>>

    /**
     * 获取个人兑换配额信息
     * @see [PersonalConvertQuota]
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchPersonalConvertQuota(@Url url:String): Observable<WebRequestResponse<PersonalConvertQuota>>
}
