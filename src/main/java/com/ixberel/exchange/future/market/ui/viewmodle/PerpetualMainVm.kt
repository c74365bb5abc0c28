package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.repository.MarketConfigDataStore
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageCallable
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds perpetual main page state. The page fragment and its change callback are assigned after
 * injection and stay null until then.
 */
@HiltViewModel
class PerpetualMainVm @Inject constructor(
    @ApplicationContext context: Context,
    val mmkvUtil: MMKVUtil,
    val marketConfigDataStore: MarketConfigDataStore,
    val mExceptionManager: ExceptionManager,
) : BaseViewModel() {
    var pageFragment: PerpetualMainPageFrg? = null
    var onDataChanged: PerpetualMainPageCallable? = null
    /**
     * PerpetualMainDataObserver compares each response against this value before saving.
     */
    var partitionInfo: QueryPartitionInfoRsp? = null
}
