/*
 * Backs AntiCodeUpdateAct. It exposes the user's current anti-phishing code for display and posts
 * loading and notice events addressed to that activity. Events name this class as sender and the
 * update activity's class name as target, matching the pairs AntiCodeUpdateAct registers in
 * onViewEvents. UpdateAntiCodeObserver uses these methods while an update request finishes, to
 * clear loading and show errors.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AntiPhishingCodeUpdateVm @Inject constructor(
    @ApplicationContext val context: Context,
    private val exceptionManager: ExceptionManager,
val userAccountStore: UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {


    val eventTargetClass = AntiPhishingCodeUpdateVm::class.java
    val activityName = AntiCodeUpdateAct::class.java.name

    var activity: AntiCodeUpdateAct? = null
    /**
     * Read once when the view model is created. If the profile's user info or its fantifishing
     * value is null, the field holds "--". Nothing in this class updates it afterwards, even after
     * UpdateAntiCodeObserver calls qryUserInfo.
     */
    val fantifishing =  ObservableField(userAccountStore.userManager.getUserProfileDataStore().userInfo.value?.fantifishing?:"--")
    val enabled = ObservableField(true)
    var pendingCode: String? = null

    /**
     * Creates a new LoadingEvent per call and stores the flag in its cancelable property before
     * posting it.
     */
    fun setLoading(loading: Boolean) {
        val loadingEvent = LoadingEvent(eventTargetClass, activityName)
        loadingEvent.cancelable = loading
        eventManager.postEvent(loadingEvent)
    }

   fun showNotice(msg:String,type: NoticeTipType){
       val event = OrderDetailUtils.createShowMessageEvent(
           msg,
           "msg",
           eventTargetClass,
           msg,
           type
       )

       // Setting target after creation addresses the notice to AntiCodeUpdateAct by class name.
       event.target = activityName
       eventManager.postEvent(event)
   }


}
