/*
 * Loads one user's copy-trading details and exposes them to data binding as a total-assets text, a
 * role label and a list shown by UserCopyItemAdapter. init must run before getData or onRefresh,
 * since the request is tied to the lateinit lifecycleOwner through lifecycleTransformer. onRefresh
 * calls getData. On success, getData refills mlist in place and notifies mAdapter, which holds
 * that same list.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.entity.CopyDetail
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.UserCopyItemAdapter
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolCopyFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class KolCopyViewModle @Inject constructor(
    val mStringManager:StringsManager,
    val mUserRepo: UserRepository,
    val mPermissionUseCase: PermissionUseCase,
    val mmkvUtil: MMKVUtil,
    val mPartnerRepo:PartnerRepository,
    val mExceptionManager:ExceptionManager,
    val mLocalConfigRepo: AppLocalConfigRepository
) : BaseViewModel() {
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Sent as-is in KolUserCopyDetailReq and may still be null when the request goes out.
     */
    var muid: String? = null
    val toClass: Class<KolCopyFragment> = KolCopyFragment::class.java
    val fromClass: Class<KolCopyViewModle> = KolCopyViewModle::class.java
    /**
     * Shows "--" until a successful response sets the formatted total.
     */
    var assetAll: ObservableField<String> = ObservableField("--")
    /**
     * Starts with the follower copy-order label, which initview replaces on each response.
     */
    val identityType: ObservableField<String> by lazy {
        ObservableField(
            context.getString(R.string.follower_copy_order)
        )
    }
    /**
     * mAdapter is built from this exact instance, so change it in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    var mlist:ArrayList<CopyDetail> = arrayListOf()
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
    }
    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    fun getData(){
        mPartnerRepo.getUserCopyDetails(KolUserCopyDetailReq(muid))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<KolUserCopyDetailRsp>(mExceptionManager){
                override fun onSuccess(data: KolUserCopyDetailRsp?) {
                    // The list is cleared before the null check, so a null response leaves the
                    // adapter empty rather than stale.
                    mlist.clear()
                    data?.let {
                        initview(it)
                        mlist.addAll(it.copyDetails)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            })
    }
    /**
     * Lazy, so the adapter is created on first access and captures whichever mlist instance exists
     * at that time.
     */
    val mAdapter by lazy {
        UserCopyItemAdapter(mlist,mStringManager)
    }
    private fun initview(it: KolUserCopyDetailRsp){
        assetAll.set(mStringManager.showWithAccuracy(8, it.totalAssets)+" USDT")
        // Case-insensitive match, so "copy trader" also selects the copy-trader label; any other
        // role value gets the leader-trader label.
        if (it.copyTradeRole.equals("Copy Trader",true)){
            identityType.set(context.getString(R.string.kol_user_commission_copy_trader))
        }else{
            identityType.set(context.getString(R.string.kol_user_commission_leader_trader))
        }
    }
}
