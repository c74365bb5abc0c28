/*
 * Holds spot-market partition info with a cache-then-network flow. init parses JSON cached in MMKV
 * under orangex_SpotIndicatorKey and fires initaTab when it parses, then requests SPOT partition
 * info. A response is saved and fires initaTab only when it differs from the held value and its
 * JSON differs from the cached string.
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
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject

class SpotChildViewModle @Inject constructor(@ApplicationContext val ctx: Context, val mMMKVUtil: MMKVUtil, val mMarketConfigRepository: MarketConfigRepository, val mExceptionManager: ExceptionManager) : BaseViewModel() {

    var mPartitionInfoRsp: QueryPartitionInfoRsp? = null

    var lifecycleOwner: LifecycleOwner? = null

    val mFragments = ArrayList<SpotChildFragment>()
    val mTitles = ArrayList<String>()
    var mMarketListCallback: MarketListCallback? = null
    /**
     * Tab rebuild callback; set it before init to receive the call made from cached data.
     */
    var initaTab: (() -> Unit)? = null

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        val json = mMMKVUtil.getStringValue("orangex_SpotIndicatorKey")
        json?.let {
            mPartitionInfoRsp = Gson().fromJson(it, QueryPartitionInfoRsp::class.java)
            mPartitionInfoRsp?.let {
                initaTab?.invoke()

            }
        }
        getData()
    }

    private fun getData() {
        // The second argument narrows the request to SPOT, unlike the perpetual request, which
        // sends only the language.
        val req = QueryPartitionInfoReq(SystemUtils.getLocalLangeuage(), "SPOT")
        mMarketConfigRepository.queryPartitionInfo(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<QueryPartitionInfoRsp>(mExceptionManager) {
                    override fun onSuccess(data: QueryPartitionInfoRsp?) {
                        // Two filters apply: equals against the held value, then a string
                        // comparison of fresh JSON with the cached JSON. A response identical to
                        // the stored copy therefore does not rebuild tabs.
                        if (data != mPartitionInfoRsp) {
                            data?.let {
                                if (mMMKVUtil.getStringValue("orangex_SpotIndicatorKey") != Gson().toJson(it)) {
                                    mMMKVUtil.saveValue("orangex_SpotIndicatorKey", Gson().toJson(it))
                                    // The callback fires after saving, so a later init reads this
                                    // response from the cache.
                                    initaTab?.invoke()
                                }
                            }
                        }
                    }
                })
    }
}
