/*
 * Backs a header bar's two actions: goMain goes to the partner main screen, or runs a
 * caller-supplied goMainEvent instead, and closeAll starts MyMainActivity. Both then post a
 * FinishActivityEvent addressed by toClass, so the current screen closes. The observable fields
 * only feed layout bindings.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import android.app.Activity
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.future.personal.ui.activity.MyMainActivity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class KolHeadOperateViewModle
@Inject constructor(
        val mStringManager: StringsManager,
) : BaseViewModel() {

    // Holds a colour resource id rather than a resolved colour value.
    val lineColor: ObservableField<Int> by lazy {
        ObservableField<Int>(R.color.line_color)
    }

    val goMainImg: ObservableField<Int> by lazy {
        ObservableField<Int>(R.drawable.ic_kol_header_more_svg)
    }

    // Both flags start hidden until the owner sets them.
    val goMainVisible = ObservableField<Boolean>(false)
    val lineVisible = ObservableField<Boolean>(false)

    var goMainEvent: (()->Unit)? = null
    // Set this before calling goMain, closeAll or finish, since every event they post is addressed
    // with it.
    var toClass : Class<*> = InvitePageFrg::class.java
    val fromClass = KolHeadOperateViewModle::class.java

    // Without goMainEvent, it starts PartnerMainAct and posts index 1 to mainIndex.
    // postValue is applied later on the main thread. Either way the screen is finished afterwards.
    fun goMain(){
        if (goMainEvent == null){
            var startEvent = StartActivityEvent(fromClass, toClass, PartnerMainAct::class.java)
            eventManager.postEvent(startEvent)
            PartnerMainAct.mainIndex.postValue(1)
        }else{
            goMainEvent?.invoke()
        }
        finish()
    }

    fun closeAll(){
        startAty(MyMainActivity::class.java)
        finish()
    }

    // Addresses the event by toClass.name, whereas goMain's start event passes the class itself.
    fun startAty(targe: Class<out Activity>){
        var startEvent = StartActivityEvent(fromClass, toClass.name, targe)
        eventManager.postEvent(startEvent)
    }

    fun finish(){
        var event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }
}
