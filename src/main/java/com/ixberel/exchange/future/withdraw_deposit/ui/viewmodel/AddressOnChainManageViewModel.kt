/*
 * Backs the on-chain withdrawal address page. It loads saved addresses into a list that its
 * adapter shares, handles row clicks (delete, or a review-status tip) and reloads whenever the
 * address store signals a change. obverseData must run first, because it sets lifecycleOwner,
 * which loadAddressList needs to bind each request to the fragment. Loading, messages and
 * verification dialogs are not shown here: they are posted through eventManager as events aimed at
 * AddressManagerAct. Observers such as AddressOnChainDeleteObserver call back into showLoading,
 * showMessage and loadAddressList.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

@HiltViewModel
class AddressOnChainManageViewModel  @Inject constructor(
    @ApplicationContext val context : Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler:AccessControlHandler,
    val userAccountDataStore:UserAccountDataStore,
    val stringsManager: StringsManager,
): BaseViewModel() {

    /**
     * Set only in obverseData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner : OnChainAddressPageFragment

    val addressList =  ArrayList<AssetAddressQryRspData>()
    /**
     * The adapter holds this same list instance, so loadAddressList refills it in place. Replacing
     * the list with a new one would leave the adapter showing the old data.
     */
    val addressListAdapter = AddressListAdapter(addressList)
    val emptyImage = ObservableField(2131231120)
    val showEmpty = ObservableField(false)
    val title = ObservableField(stringsManager.getOnlineString(context, R.string.block_network))

    /**
     * These class tokens serve as sender and target on every event this view model posts.
     */
    val addressManagerClass : Class<*> = AddressManagerAct::class.java
    val viewModelClass : Class<*> = AddressOnChainManageViewModel::class.java

    fun obverseData(lifecycleOwner: LifecycleOwner){
        // The cast throws ClassCastException unless the caller passes an
        // OnChainAddressPageFragment.
        this.lifecycleOwner = lifecycleOwner as OnChainAddressPageFragment
        //点击地址
        addressListAdapter.setOnItemClickListener { _, view, position ->
            loadCurrentData(view, position, lifecycleOwner)
        }

        //刷新地址
        userAccountDataStore.addressEvents.withDrawAddressNotify().liveData.observe(lifecycleOwner) {
            // Each notification from the address store triggers a full reload. The observation
            // ends when the fragment is destroyed.
            loadAddressList()
        }
    }

    private fun loadCurrentData(view : View, position:Int,lifecycleOwner: OnChainAddressPageFragment){
        // Ignores any click whose position is past the current list, for example after a reload
        // made the list shorter.
        if(position<addressList.size){
            val item = addressList[position]
            when(view.id){
                R.id.tvAddressDelete->{
                    // Deletion runs only inside the verification code flow. Loading is shown when
                    // the code is first sent.
                    // Deletes just this one address by id through the verification event;
                    // AddressOnChainDeleteObserver handles the response.
                    AddressDeleteClickHandler(addressListAdapter, position, this, lifecycleOwner, 2).invoke()
                }
                R.id.tvNotice->{
                    // Maps the review flag to a tip: 0, 1 and -1 each pick their own string. Any
                    // other value gives an empty string, which is still posted as a message below.
                    val content :String = when(item.withdraw_is_review){
                        0-> stringsManager.getOnlineString(context, R.string.block_network_review_tips_1)
                        1-> stringsManager.getOnlineString(context, R.string.block_network_review_tips_2)
                        -1-> stringsManager.getOnlineString(context, R.string.block_network_review_tips_3)
                        else -> ""
                    }
                    content.let { showMessage(it,
                        NoticeTipType.SUCCESS) }
                }
            }
        }
    }

    /**
     * Fetches every withdrawal address with no filters and, on success, replaces the list
     * contents.
     */
    fun loadAddressList(){
        showLoading(true)
        // The transformer ties the request to lifecycleOwner, so obverseData must have run before
        // this.
        userAccountDataStore.queryAllWithdrawAddresses(AssetAddressQryReqData(null, null)).compose(observableHelper.lifecycleTransformer(lifecycleOwner,null)).subscribe(object :
            WebRequestObserver<AssetAddressQryRsp>(exceptionManager){
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                showLoading(false)
            }
            override fun onResult(result: AssetAddressQryRsp?) {
                showLoading(false)
                // A null result, or a result with null data, leaves the current list unchanged.
                result?.data?.let {
                    addressList.clear()
                    addressList.addAll(it)
                    addressListAdapter.notifyDataSetChanged()
                }
            }
            // Loading is cleared again when the stream completes.
            override fun onComplete() {
                showLoading(false)
            }
        })
    }

    /**
     * A refresh request through BaseViewModel reloads the list the same way a store notification
     * does.
     */
    override fun onRefresh() {
        loadAddressList()
    }

    fun showLoading(isLoading : Boolean){
        LoadingEvent(viewModelClass, addressManagerClass).let {
            // One LoadingEvent type both shows and hides the indicator. Only cancelable differs:
            // true to show, false to hide.
            it.cancelable = isLoading
            eventManager.postEvent(it)
        }
    }

    fun showMessage(msg: String,type: NoticeTipType) {
        ShowMessageUtilEvent(viewModelClass, msg,type).let {
            // The target is AddressManagerAct's class name, so that screen receives the message.
            it.target = addressManagerClass.name
            eventManager.postEvent(it)
        }
    }



    /** A verification event for bizType carrying params, shown by AddressManagerAct. */
    fun createVerifyEvent(bizType: BizType, params: HashMap<String, Any?>): VerifyThreeCodeEvent {
        // The event is sent from this view model and aimed at AddressManagerAct, like the loading
        // and message events.
        val event = VerifyThreeCodeEvent(viewModelClass, bizType)
        event.params.putAll(params)
        event.targetName = addressManagerClass.name
        return event
    }
}
