/*
 * Drives the change-password notice screen by posting navigation events instead of calling the
 * activity directly. finish and cancle post a FinishActivityEvent addressed to ChangePwdNoticeAct.
 * changePsdNoticeContinue opens the email verification screen, passes email along, then finishes
 * the notice screen.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdVerifyEmailAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChangePsdNoticeViewModle @Inject constructor(
    val mConfigRepo: AppConfigRepository,
    val mConfigManager: ConfigManager,
    val mStringManager: StringsManager,
    @ApplicationContext val ctx: Context,
) : BaseViewModel() {


    /**
     * Set only by init; reading it before init throws because it is lateinit.
     */
    lateinit var lifecycleOwner:LifecycleOwner
    var email:String ?=null
    val fromClass = ChangePsdNoticeViewModle::class.java
    /**
     * A class name string, not a Class, because both event types here take the target screen by
     * name.
     */
    val toClass = ChangePwdNoticeAct::class.java.name

    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
    }

    fun cancle(){
        finish()
    }

    fun finish(){
        val event = FinishActivityEvent(fromClass,toClass)
        eventManager.postEvent(event)
    }

    fun changePsdNoticeContinue(){
        val event = StartActivityEvent(fromClass,toClass, ForgetPwdVerifyEmailAct::class.java)
        //将邮箱传入下个页面，作为下个页面的默认邮箱
        val bundle = Bundle()
        // When email is null the bundle is still attached, just without the email key.
        email?.let { bundle.putString("email",it) }
        event.bundle = bundle
        eventManager.postEvent(event)
        finish()
    }

}
