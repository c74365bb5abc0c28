/*
 * Fetches the partner's info once, bound to a given lifecycle, and stores it in the partner data
 * store reached through the user repository, where other code can read or observe it. Callers pass
 * a LifecycleOwner to init. Only a successful, non-null response is written to the shared
 * partnerInfo holder.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PartnerMainNewViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo:CopyRepository,
    val mPartnerRepo:PartnerRepository,
    @GetColorId val mColorManager: ColorManager
): BaseViewModel() {
    val fromClass = PartnerMainNewViewModle::class.java
    val toClass = PartnerMainAct::class.java
    fun init(lifecycleOwner: LifecycleOwner){
        // The lifecycle transformer ties this request to lifecycleOwner, and errors are handled by
        // the WebRequestObserver built with exceptionManager.
        mPartnerRepo.getPartnerInfo().compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<PartnerInfoRsp>(exceptionManager) {
                override fun onSuccess(data: PartnerInfoRsp?) {
                    // A null response leaves the stored partner info as it was.
                    data?.let {
                        // Assigning value updates the holder at once, which LiveData allows only
                        // on the main thread. postValue then queues one more delivery of the same
                        // object.
                        mUserRepo.mUserManager.getPartnerDataStore().partnerInfo.value =it
                        mUserRepo.mUserManager.getPartnerDataStore().partnerInfo.postValue(it)
                    }
                }
                override  fun onComplete() {
                    super.onComplete()
                }
            })
    }
}
