/*
 * Loads one user's copy-trading details for the `uid` set before refresh and exposes them to a
 * bound view as a formatted total-assets text, a role label and a list behind a lazily built
 * adapter. `onRefresh` passes `lifecycleOwner` to the request's lifecycle transformer and
 * subscribes. The result handler refills the shared `copyDetails` list in place and then notifies
 * the adapter. Both `lifecycleOwner` and `uid` have to be set before `onRefresh` runs.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.future.partner.data.entity.CopyDetail
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.UserCopyDetailConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolCopyFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserCopyDetailVm @Inject constructor(
    val mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore?,
    accessControlHandler: AccessControlHandler?,
    mmkvUtil: MMKVUtil?,
    val mPartnerRepo: PartnerRepository,
    val mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore
) : BaseViewModel() {
    /**
     * Shows "--" until the first non-null response sets a value.
     */
    val totalAssets = ObservableField("--")
    val roleText = lazy {
        ObservableField("")
    }
    /**
     * The adapter receives this same list instance, so refilling it in place updates the adapter's
     * rows without building a new adapter.
     */
    val copyDetails = ArrayList<CopyDetail>()
    /**
     * Reading this before assignment throws `UninitializedPropertyAccessException`, so `onRefresh`
     * must come after it is set.
     */
    lateinit var lifecycleOwner: KolCopyFragment
    /**
     * Passed unchanged into the request, null included.
     */
    var uid: String? = null
    val adapter: Lazy<UserCopyDetailConnector> = lazy {
        UserCopyDetailConnector(
            copyDetails, mStringManager
        )
    }

    override fun onRefresh() {
        val kolUserCopyDetailReq = KolUserCopyDetailReq(uid)
        mPartnerRepo.getUserCopyDetails(
            kolUserCopyDetailReq
        )
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(object :
                WebRequestObserver<KolUserCopyDetailRsp>(mExceptionManager) {
                override fun onResult(data: KolUserCopyDetailRsp?) {
                    val copyDetails2 = copyDetails

                    // The list is cleared even when `data` is null, so a null result leaves the
                    // list empty.
                    copyDetails2.clear()
                    data?.let {
                        // The " USDT" suffix is appended after `formatEightDecimals` has formatted
                        // the raw amount.
                        totalAssets.set(mStringManager.formatEightDecimals(it.totalAssets) + " USDT")
                        // The match ignores case. Any role that doesn't equal "Copy Trader" gets
                        // the trader label.
                        if (it.copyTradeRole.equals("Copy Trader", ignoreCase = true)) {
                            roleText.value.set(
                                mStringManager.getOnlineString(
                                    context,
                                    R.string.kol_role_copier
                                )
                            )
                        } else {
                            roleText.value.set(
                                mStringManager.getOnlineString(
                                    context,
                                    R.string.kol_role_trader
                                )
                            )
                        }
                        copyDetails2.addAll(it.copyDetails)
                    }
                    // Runs for null results too, so a cleared list is still redrawn as empty.
                    adapter.value.notifyDataSetChanged()
                }
            })
    }
}
