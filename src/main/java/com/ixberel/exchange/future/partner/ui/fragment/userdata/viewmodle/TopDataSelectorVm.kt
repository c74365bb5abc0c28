package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * This holds the selected time range and the selection callback shared by the selector. It also
 * exposes the injected repositories.
 */
@HiltViewModel
class TopDataSelectorVm @Inject constructor(
    private val mStringManager : StringsManager,
    accessControlHandler: AccessControlHandler,
    mCopyRepo : CopyTradingRepository,
    mPartnerRepo : PartnerRepository,
    exceptionManager: ExceptionManager
 ) : BaseViewModel() {

     val selfClass: Class<*> = TopDataSelectorVm::class.java

     /**
      * Both values are null until a range is chosen.
      */
     var startTime: Long ?= null
     var endTime: Long ?= null

     var userManageClass: Class<*> = KolUserManageFragment::class.java
     var commissionClass: Class<*> = PartnerCommissionVm::class.java

     var onSelected : ((Any?) -> Unit) ?= null

     /** Told of a chosen time range; either end may be null while half chosen. */
     interface OnSelected {
         fun onSelected(startTime: Long?, endTime: Long?)
     }

     var rangeListener: OnSelected? = null

     fun setOnSelected(listener: OnSelected) {
         rangeListener = listener
     }

     /**
      * Plain constructor parameters are not properties, so these wrappers make the injected
      * repositories readable from outside.
      */
     val copyRepo by lazy {
        mCopyRepo
    }
    val partnerRepo by lazy {
        mPartnerRepo
    }

}
