/*
 * Holds an optional start and end time and exposes two observable labels for them. initData turns
 * each stored time into a localized date, or into a placeholder string when the time is null. A
 * listener for the chosen range can be stored through setOnSelected, and a lambda through
 * onSelected. The injected repositories are exposed unchanged.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import androidx.databinding.ObservableField
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopDataSelectorVm @Inject constructor(
    @JvmField val stringsManager : StringsManager,
    accessControlHandler: AccessControlHandler,
    mCopyRepo : CopyTradingRepository,
    mPartnerRepo : PartnerRepository,
    exceptionManager: ExceptionManager
 ) : BaseViewModel() {

     val selfClass: Class<*> = TopDataSelectorVm::class.java

     /**
      * Callers set these before initData; nothing here rebuilds the labels when the values change.
      */
     var startTime: Long ?= null
     var endTime: Long ?= null

     var userManageClass: Class<*> = KolUserManageFragment::class.java
     var commissionClass: Class<*> = PartnerCommissionVm::class.java

     /**
      * Held separately from rangeListener; neither is invoked by the code here.
      */
     var onSelected : ((Any?) -> Unit) ?= null

     /** Told of a chosen time range; either end may be null while half chosen. */
     interface OnSelected {
         fun onSelected(startTime: Long?, endTime: Long?)
     }

     var rangeListener: OnSelected? = null

     /** Start and end date labels of the chooser (TopDataFieldSupplier: 0 start, 1 end placeholder). */
     @Suppress("UNCHECKED_CAST")
     @JvmField val copyTimeRepo = lazy(TopDataFieldSupplier(this, 0) as () -> ObservableField<String>)
     @Suppress("UNCHECKED_CAST")
     @JvmField val partnerTimeRepo = lazy(TopDataFieldSupplier(this, 1) as () -> ObservableField<String>)

     /** Rebuilds both labels from the stored times; a null time shows the placeholder. */
     fun initData() {
         copyTimeRepo.value.set(startTime?.let { DateUtil.formatDateLocalized(it) } ?: stringsManager.getOnlineString(context, 2131954314))
         partnerTimeRepo.value.set(endTime?.let { DateUtil.formatDateLocalized(it) } ?: stringsManager.getOnlineString(context, 2131952474))
     }

     /**
      * Keeps a single listener and replaces any earlier one.
      */
     fun setOnSelected(listener: OnSelected) {
         rangeListener = listener
     }

     /**
      * Both lazy properties return the injected repositories as they are.
      */
     val copyRepo by lazy {
        mCopyRepo
    }
    val partnerRepo by lazy {
        mPartnerRepo
    }

}
