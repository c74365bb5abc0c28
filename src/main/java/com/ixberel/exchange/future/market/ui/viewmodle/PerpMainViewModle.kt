/*
 * Holds perpetual-market partition info. init loads a Gson copy cached in MMKV and fires initTabl,
 * then requests fresh info from MarketConfigRepository. A differing response replaces the held
 * value, rewrites the cache and fires initTabl again. Assign initTabl before init, because the
 * cached path calls it synchronously.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.repository.MarketConfigRepository
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PerpMainViewModle @Inject constructor(@ApplicationContext val ctx: Context, val mMMKVUtil: MMKVUtil, val mMarketConfigRepository: MarketConfigRepository, val mExceptionManager: ExceptionManager) : BaseViewModel() {

    var lifecycleOwner: LifecycleOwner? = null

    var mPartitionInfoRsp: QueryPartitionInfoRsp? = null

    /**
     * Tab rebuild callback; it can run twice per init, once from the cache and once from the
     * network.
     */
    var initTabl: (() -> Unit)? = null

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // A null result means nothing is cached, so only the network response can fire initTabl.
        val json = mMMKVUtil.getStringValue("orangex_PerpIndicatorKey")
        json?.let {
            mPartitionInfoRsp = Gson().fromJson(it, QueryPartitionInfoRsp::class.java)
            mPartitionInfoRsp?.let {
                initTabl?.invoke()
            }
        }
        getData()
    }

    private fun getData() {
        val req = QueryPartitionInfoReq(SystemUtils.getLocalLangeuage())
        mMarketConfigRepository.queryPartitionInfo(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<QueryPartitionInfoRsp>(mExceptionManager) {
                    override fun onSuccess(data: QueryPartitionInfoRsp?) {
                        data?.let {
                            // The comparison uses equals, so an unchanged response skips both the
                            // save and the rebuild.
                            if (mPartitionInfoRsp != it) {
                                mPartitionInfoRsp = it
                                // The cache is written before the callback, so the next init
                                // starts from this data.
                                mMMKVUtil.saveValue("orangex_PerpIndicatorKey", Gson().toJson(data))
                                initTabl?.invoke()
                            }
                        }
                    }
                })
    }
}
