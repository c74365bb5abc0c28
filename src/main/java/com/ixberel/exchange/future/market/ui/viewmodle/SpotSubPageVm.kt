/*
 * Holds the spot sub-page's partition request. getData asks for partitions tagged SPOT, in the
 * language from SystemUtils.getLocalLangeuage(). It binds the call to fragment's lifecycle and
 * leaves the reply to SpotSubPageDataObserver, which saves it and calls onDataChanged. fragment
 * and onDataChanged should therefore be set before getData runs.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.repository.MarketConfigDataStore
import com.ixberel.exchange.future.market.ui.fragment.SpotSubPageCallable
import com.ixberel.exchange.future.market.ui.fragment.SpotSubPageFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class SpotSubPageVm @Inject constructor(
    @ApplicationContext context: Context,
    val mmkvUtil: MMKVUtil,
    val marketConfigDataStore: MarketConfigDataStore,
    val mExceptionManager: ExceptionManager,
) : BaseViewModel() {

    /**
     * The lifecycle owner passed to getData's request transformer.
     */
    var fragment: SpotSubPageFrg? = null
    /**
     * Called by SpotSubPageDataObserver after a changed reply is stored; skipped when unset.
     */
    var onDataChanged: SpotSubPageCallable? = null
    /**
     * Each reply is compared with this value first; only a differing reply goes on to the
     * stored-JSON check.
     */
    var partitionInfo: QueryPartitionInfoRsp? = null

    /** Asks for the spot partitions; SpotSubPageDataObserver stores a changed reply and calls onDataChanged. */
    fun getData() = marketConfigDataStore.api.queryPartitionInfo(
        marketConfigDataStore.mUrlManager.buildApiUrl("public/queryPartitionInfo"),
        WebRequest(QueryPartitionInfoReq(SystemUtils.getLocalLangeuage(), "SPOT"))
    ).compose(observableHelper.lifecycleTransformer<WebRequestResponse<QueryPartitionInfoRsp>>(fragment))
        .subscribe(SpotSubPageDataObserver(this, mExceptionManager))

    /** Nothing restarts on resume: the partitions load once in onViewCreated. */
    fun resume() {}

    init {
        ArrayList<Any>()
        ArrayList<Any>()
    }
}
