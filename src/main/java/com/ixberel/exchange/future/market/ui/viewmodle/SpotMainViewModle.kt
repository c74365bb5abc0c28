/*
 * Loads the spot-market partition info that drives the tab layout, first from a JSON string cached
 * in MMKV and then from the network. The initaTab callback runs whenever usable data is found, so
 * it must be assigned before init is called. A network response is written back to the cache and
 * triggers initaTab again only when its JSON differs from the stored string.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.repository.MarketConfigRepository
import com.ixberel.exchange.future.market.ui.fragment.SpotChildFragment
import com.ixberel.exchange.future.market.ui.fragment.SpotMainFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SpotMainViewModle @Inject constructor(
    @ApplicationContext val ctx: Context,
    val mMMKVUtil: MMKVUtil,
    val mMarketConfigRepository: MarketConfigRepository,
    val mExceptionManager: ExceptionManager

    ) : BaseViewModel(){

    val mFragments: ArrayList<SpotChildFragment> = ArrayList()
    val mTitles: ArrayList<String> = ArrayList()
    /**
     * Holds the response parsed from the cache in init; it stays null when no cache string exists,
     * and onSuccess does not replace it.
     */
    var mPartitionInfoRsp: QueryPartitionInfoRsp?=null
    val toClass: Class<SpotMainFragment> = SpotMainFragment::class.java
    val fromClass: Class<SpotMainViewModle> = SpotMainViewModle::class.java
    var mMarketListCallback: MarketListCallback? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Tab-building callback, invoked synchronously from init when a cache exists and later from
     * onSuccess when the response changes.
     */
    var initaTab: (() -> Unit)? = null

    /**
     * Stores the owner used to bind the network request to its lifecycle, applies any cached tabs
     * at once, then always fetches fresh data, so the tabs can be built twice.
     */
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner  = lifecycleOwner
        val tabInfo = mMMKVUtil.getStringValue("orangex_SpotIndicatorKey")
        if (tabInfo != null) {
            // Gson returns null for an empty string, hence the null check before building tabs.
            mPartitionInfoRsp = Gson().fromJson(tabInfo, QueryPartitionInfoRsp::class.java)
            if (mPartitionInfoRsp != null) {
                initaTab?.invoke()
            }
        }
        getData()
    }
    private fun getData(){
        // The request carries the device language and the "SPOT" market type.
        val req = QueryPartitionInfoReq(SystemUtils.getLocalLangeuage(), "SPOT")
        val flowable = mMarketConfigRepository.queryPartitionInfo(req)
            .compose(
                observableHelper.lifecycleTransformer(lifecycleOwner)
            ) // 让订阅事件在主线程
        flowable.subscribe(object : WebRequestObserver<QueryPartitionInfoRsp>(mExceptionManager) {
            override fun onSuccess(data:QueryPartitionInfoRsp?) {
                if (data != mPartitionInfoRsp) {
                    if (data != null) {
                        // Comparing serialized JSON avoids rewriting storage and rebuilding tabs
                        // when the server sends the same content, e.g. an unchanged partition list
                        // is a no-op.
                        if (mMMKVUtil.getStringValue("orangex_SpotIndicatorKey") != Gson().toJson(data)) {
                            mMMKVUtil.saveValue(
                                "orangex_SpotIndicatorKey",
                                Gson().toJson(data)
                            )
                            initaTab?.invoke()
                        }
                    }
                }
            }
        })
    }
}
