/*
 * Loads one user's perpetual wallet figures from the partner repository and shows them as
 * data-bound text. The owner sets userId and lifecycleOwner, then calls getData, which binds the
 * request to the fragment's lifecycle through observableHelper. On success, onResult formats each
 * amount to eight decimals and writes it into an ObservableField, and every field shows "--" until
 * then. Both handleError and onComplete post the same non-cancelable LoadingEvent, addressed by
 * viewModelClass and fragmentClass.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import androidx.databinding.ObservableField

import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.KolUserDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserDetailRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPerpFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserPerpetualDetailVm  @Inject constructor(
    mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore?,
    accessControlHandler: AccessControlHandler?,
    mmkvUtil: MMKVUtil?,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {

    private val stringsManager = mStringManager
    private val partnerRepository = mPartnerRepo
    private val exceptionManager = mExceptionManager
    /**
     * getData passes this into KolUserDetailReq as it stands, so it must be set before that call.
     */
    var userId: String? = null


    /**
     * getData reads this when it builds the lifecycle transformer, so it must be assigned first;
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: KolPerpFragment
    /**
     * Together with viewModelClass, this addresses the LoadingEvent that getData posts.
     */
    val fragmentClass: Class<KolPerpFragment> = KolPerpFragment::class.java
    val viewModelClass: Class<UserPerpetualDetailVm> = UserPerpetualDetailVm::class.java

    //perpetual acc view
    val perpetualNetAssets = ObservableField("--")
    /**
     * Holds the raw currency code. The net-assets text is the formatted amount, then one space,
     * then this same code.
     */
    val coinType = ObservableField("--")
    val perpetualBalance = ObservableField("--")
    val availableAssets = ObservableField("--")
    val pendingOrderFreeze = ObservableField("--")



    fun getData(){
        partnerRepository.multilevelUserDataDetailsInfo(KolUserDetailReq(userId))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<KolUserDetailRsp?>(exceptionManager) {
                // The base handler runs first, and then the loading event is posted.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // onComplete posts this same event, so the UI gets it whether the request
                    // fails or finishes.
                    eventManager.postEvent(LoadingEvent(viewModelClass,fragmentClass).apply { cancelable = false })
                }

                // A null response skips every set call, so the fields keep their previous text,
                // which is "--" on the first load.
                override fun onResult(t: KolUserDetailRsp?) {
                    t?.let { data ->
                        perpetualNetAssets.set("${stringsManager.formatEightDecimals(data.perpetualWalletNetAssets)} ${data.coinType}")
                        coinType.set(data.coinType)
                        perpetualBalance.set(stringsManager.formatEightDecimals(data.perpetualWalletBalance))
                        availableAssets.set(stringsManager.formatEightDecimals(data.availableAssets))
                        pendingOrderFreeze.set(stringsManager.formatEightDecimals(data.pendingOrderFreeze))
                    }
                }

                override fun onComplete() {
                    eventManager.postEvent(LoadingEvent(viewModelClass,fragmentClass).apply { cancelable = false })
                }
            })
    }

}
