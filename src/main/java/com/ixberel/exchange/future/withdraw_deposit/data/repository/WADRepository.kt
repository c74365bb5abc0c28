/*
 * Turns each transfer request into a call on WADService. It builds the full address from a
 * relative path with UrlManager.buildApiUrl, wraps the payload in WebRequest and returns the
 * service's Observable without adding operators, so subscribing, threading and error handling stay
 * with the caller.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinTypeRsp
import com.ixberel.exchange.future.withdraw_deposit.data.remote.WADService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferSupportCoinListReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

/**
 * 资产与划转数据仓库
 * 封装网络请求，提供统一的数据访问接口
 */
class WADRepository @Inject constructor(
    val service: WADService,
    val mUrlManager: UrlManager,
) {

    /**
     * Adds only the URL and the WebRequest wrapper. The local req declared inside shadows the
     * parameter, so from that line on req means the wrapped request.
     */
    fun fetchTransferSupportCoins(req: AssetTransferSupportCoinListReq):
            Observable<WebRequestResponse<ArrayList<AssetTransferSupportCoinListRsp>>> {
        // 1.获取完整的请求地址
        val url = mUrlManager.buildApiUrl("private/transfer_support_coin_list")
        // 2.将传入的参数 req 封装成 WebRequest 请求对象
        val req = WebRequest(req)
        // 3.调用 Retrofit Service 接口的方法发起请求
        return service.fetchAssetTransferSupportCoins(url, req)
    }

    /** The account types a transfer moves between (AssetTransferTypeObserver reads their names). */
    fun fetchTransferTypes(): Observable<WebRequestResponse<AssetTransferSupportCoinTypeRsp>> {
        // path inferred from WADService.fetchAssetTransferCoinTypes and its sibling transfer_support_coin_list
        val url = mUrlManager.buildApiUrl("private/transfer_support_coin_type")
        // Sends a WebRequest built with no arguments, so none of the caller's data goes into the
        // body. The service declares that body as WebRequest<Any>.
        return service.fetchAssetTransferCoinTypes(url, WebRequest())
    }

    /** Coins the chosen sub-account can transfer, with their amounts. */
    @Suppress("UNCHECKED_CAST")
    fun getSubTransferAsset(req: SubTransferAssetReq): Observable<WebRequestResponse<SubTransferAssetEntity>> {
        // path inferred from SubTransferFragmentViewModle.getSubTransferAsset and its sibling paths
        val url = mUrlManager.buildApiUrl("private/get_sub_transfer_asset")
        // Unlike the other calls here, this one also copies the path into the request's method
        // field. The cast only retypes the stream from a nullable entity to the non-null type this
        // method declares; generics are erased, so nothing is checked at runtime.
        return service.postSubTransferAsset(url, WebRequest<SubTransferAssetReq?>(req).apply { method = "private/get_sub_transfer_asset" }) as Observable<WebRequestResponse<SubTransferAssetEntity>>
    }

    /**
     * The response entity is typed Any, so the returned Observable carries no typed fields beyond
     * the WebRequestResponse wrapper.
     */
    fun commitTransfer(req: AssetTransferCommitReq): Observable<WebRequestResponse<Any>> {
        val url = mUrlManager.buildApiUrl("private/submit_transfer")
        val req = WebRequest(req)
        return service.commitAssetTransfer(url, req)
    }

}
