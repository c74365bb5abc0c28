package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainNewActivity
import com.ixberel.exchange.future.partner.ui.fragment.KolInviteNewFragment
import com.ixberel.exchange.future.personal.ui.activity.MyMainActivity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

/**
 * Header actions that start or finish screens through eventManager.
 */
class KolHeadOperateViewModle
@Inject constructor(
        val mStringManager: StringsManager,
) : BaseViewModel() {

    val lineColor: ObservableField<Int> by lazy {
        ObservableField<Int>(R.color.line_color)
    }

    val goMainImg: ObservableField<Int> by lazy {
        ObservableField<Int>(R.drawable.ic_kol_header_more_svg)
    }

    val goMainVisible = ObservableField<Boolean>(false)
    val lineVisible = ObservableField<Boolean>(false)

    var goMainEvent: (()->Unit)? = null
    var toClass : Class<*> = KolInviteNewFragment::class.java
    val fromClass = KolHeadOperateViewModle::class.java

    // Without goMainEvent, it starts PartnerMainNewActivity and posts index 1 to mainIndex.
    // postValue is applied later on the main thread. Either way the screen is finished afterwards.
    fun goMain(){
        if (goMainEvent == null){
            var startEvent = StartActivityEvent(fromClass, toClass, PartnerMainNewActivity::class.java)
            eventManager.sendEvent(startEvent)
            PartnerMainNewActivity.mainIndex.postValue(1)
        }else{
            goMainEvent?.invoke()
        }
        finish()
    }

    // The start event is sent before the finish event for the same target.
    fun closeAll(){
        startAty(MyMainActivity::class.java)
        finish()
    }

    fun startAty(targe : Class<*>){
        var startEvent = StartActivityEvent(fromClass, toClass.name, targe)
        eventManager.sendEvent(startEvent)
    }

    fun finish(){
        var event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.sendEvent(event)
    }
}
