/*
 * Drives a start/end date picker: chooseDate posts a SelctTimePopEvent seeded with the current
 * range, and its confirm callback stores the picked range, updates the two bound labels, then
 * notifies listeners through a KolInputSelectTimeDataEvent, the optional actionCallback and a
 * RefreshEvent. startTime and endTime carry the range between picker rounds. endTime is kept one
 * day after the picked end, and init undoes that shift when it rebuilds the labels.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class TopDataChooseViewModle
@Inject constructor(
        val mStringManager: StringsManager,
        val permissionUseCase: PermissionUseCase,
        val mCopyRepo: CopyRepository,
        val mPartnerRepo: PartnerRepository,
        val exceptionManager: ExceptionManager
) : BaseViewModel() {

    // Epoch milliseconds; null means no bound is chosen, and the matching label then shows its
    // placeholder text.
    var startTime: Long? = null
    var endTime: Long? = null
    var actionCallback:((KolInputSelectTimeDataEvent)->Unit)? = null
    var fromClass = TopDataChooseViewModle::class.java
    var toClass : Class<*> = KolUserManageFragment::class.java
    // Its name addresses the data event, while the class itself addresses the RefreshEvent.
    var toViewModle : Class<*> = PartnerCommissionVm::class.java

    // Lazy, so context is first read on first access; it starts with the placeholder text.
    val tvStartTime: ObservableField<String> by lazy {
        ObservableField<String>(context.getString(R.string.starTime))
    }

    val tvEndTime: ObservableField<String> by lazy {
        ObservableField<String>(context.getString(R.string.endTime))
    }

    fun conSelectTime() {
        chooseDate()
    }

    fun init(){
        if (startTime == null){
            tvStartTime.set(context.getString(R.string.starTime))
        }else{
            tvStartTime.set(DateUtil.stampToDate(startTime!!))
        }
        if (endTime == null){
            tvEndTime.set(context.getString(R.string.endTime))
        }else{
            // Subtracts the day added on confirm: a picked end of midnight on day D is stored as D
            // + 86,400,000 ms, so this shows D again.
            tvEndTime.set(DateUtil.stampToDate(endTime!! - 24 * 60 * 60 * 1000))
        }
    }

    private fun chooseDate(){
        val event = SelctTimePopEvent(fromClass)
        event.resetType = 1
        // A null end clears the stored endTime. Start is always overwritten.
        event.confirm = {start,end->
            this.startTime = start
            if (end != null){
                // stored end time is pushed one day past the chosen end date
                this.endTime = end + 24 * 60 * 60 * 1000
            }else{
                this.endTime = null
            }
            if (start == null){
                tvStartTime.set(context.getString(R.string.starTime))
            }else{
                tvStartTime.set(DateUtil.stampToDate(start))
            }
            if (end == null){
                tvEndTime.set(context.getString(R.string.endTime))
            }else{
                tvEndTime.set(DateUtil.stampToDate(end))
            }

            val e = KolInputSelectTimeDataEvent(fromClass,toViewModle.name)
            e.startTime = start
            e.endTime = end
            eventManager.postEvent(e)
            actionCallback?.invoke(e)
            val refreshEvent = RefreshEvent(fromClass,toViewModle)
            eventManager.postEvent(refreshEvent)
        }
        event.to = toClass.name
        if (startTime != null){
            event.start = startTime
        }
        if (endTime != null){
            // The popup gets a preset end only when both bounds exist; with an end but no start,
            // it opens without one.
            if (startTime != null){
                if (!DateUtil.isInSameDay(startTime!!,endTime!!)){
                    // last second of the end time's day
                    event.end = (DateUtil.getTodayStart(endTime!!) + 24* 60 * 60 * 1000) - 1000
                }else{
                    // Both bounds fall on the same day, so the stored end is passed unchanged.
                    event.end = endTime!!
                }
            }
        }
        eventManager.postEvent(event)
    }
}
