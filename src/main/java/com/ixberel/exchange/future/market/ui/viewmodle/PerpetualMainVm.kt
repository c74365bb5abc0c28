/*
 * Holds the perpetual market page's partition data. getLocalData restores the last reply from MMKV
 * storage, and getData requests a fresh one, whose observer caches it and calls onDataChanged when
 * it differs. Calling getLocalData first lets the page draw cached partitions before the network
 * answers. pageFragment and onDataChanged need to be set beforehand: the request is bound to
 * pageFragment's lifecycle, and an unset callback is skipped.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.core.utils.ExceptionManager
import com.google.gson.Gson
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.utils.DataSaveUtils.partitionInfoKey
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.repository.MarketConfigDataStore
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageCallable
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PerpetualMainVm @Inject constructor(
    @ApplicationContext context: Context,
    val mmkvUtil: MMKVUtil,
    val marketConfigDataStore: MarketConfigDataStore,
    val mExceptionManager: ExceptionManager,
) : BaseViewModel() {
    var pageFragment: PerpetualMainPageFrg? = null
    /**
     * Invoked after partitionInfo is set, whether from the cache or from a changed reply.
     */
    var onDataChanged: PerpetualMainPageCallable? = null
    var partitionInfo: QueryPartitionInfoRsp? = null

    /** Shows the partitions cached by the last reply, if any, before the request answers. */
    fun getLocalData() {
        // With no cached string, nothing is parsed and partitionInfo keeps its value.
        mmkvUtil.getString(partitionInfoKey)?.let {
            // The cached JSON is parsed back with Gson into the reply type that
            // PerpetualMainDataObserver wrote.
            partitionInfo = Gson().fromJson(it, QueryPartitionInfoRsp::class.java)
            partitionInfo?.let { onDataChanged?.invoke() }
        }
    }

    /** Asks for the perpetual partitions in [language]; PerpetualMainDataObserver handles the reply. */
    fun getData(language: String) = marketConfigDataStore.api.queryPartitionInfo(
        marketConfigDataStore.mUrlManager.buildApiUrl("public/queryPartitionInfo"),
        WebRequest(QueryPartitionInfoReq(language))
    ).compose(observableHelper.lifecycleTransformer<WebRequestResponse<QueryPartitionInfoRsp>>(pageFragment))
        .subscribe(PerpetualMainDataObserver(this, mExceptionManager))
}
