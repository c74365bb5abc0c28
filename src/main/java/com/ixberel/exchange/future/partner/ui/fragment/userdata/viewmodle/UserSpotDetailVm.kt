/*
 * Fetches one user's spot holdings and shows them as a list plus an available-balance line.
 * getData sends userId and binds the request to lifecycleOwner. onResult then clears detailList,
 * refills it from the response, sets availableText with a " USDT" suffix and notifies the adapter.
 * The adapter is built around this same detailList instance, so it sees each refill by reference
 * but must be told to redraw.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.future.partner.data.entity.SpotDetail
import androidx.databinding.ObservableField

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.KolUserSpotDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserSpotDetailRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.UserSpotDetailConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolSpotFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserSpotDetailVm  @Inject constructor(
    mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore?,
    accessControlHandler: AccessControlHandler?,
    mmkvUtil: MMKVUtil?,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {
    val stringsManager = mStringManager
    private val partnerRepository = mPartnerRepo
    private val exceptionManager = mExceptionManager
    var userId: String? = null

    /**
     * getData uses this for the lifecycle transformer, so it must be assigned before getData runs.
     */
    lateinit var lifecycleOwner: KolSpotFragment

    //spot acc view
    val detailList = ArrayList<SpotDetail>()
    /**
     * Shows "--" until a non-null response arrives, and a null response leaves the earlier text in
     * place.
     */
    val availableText = ObservableField("--")

    /**
     * The adapter is built on the first read of value. onResult reads value, so the adapter exists
     * by the end of the first response at the latest.
     */
    val adapter = lazy { UserSpotDetailConnector(detailList, stringsManager) }


    fun getData(){
        partnerRepository.multilevelUserDataDetailsSpots(KolUserSpotDetailReq(userId))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<KolUserSpotDetailRsp?>(exceptionManager) {
                override fun onResult(t: KolUserSpotDetailRsp?) {
                    // The list is cleared before the null check, so a null response empties it
                    // instead of keeping stale rows.
                    detailList.clear()
                    t?.let { data ->
                        availableText.set("${stringsManager.formatEightDecimals(data.available)} USDT")
                        detailList.addAll(data.spotDetailList)
                    }
                    // This runs for every result, null included, so the view always matches the
                    // cleared or refilled list.
                    adapter.value.notifyDataSetChanged()

                }
            })
    }

}
