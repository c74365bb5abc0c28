/*
 * Backs the anti-phishing code setup screen, AntiCodeSetupAct, by turning loading and notice
 * requests into events posted on eventManager. Every event built here carries this class as sender
 * and the setup activity's class name as target. CreateCodeObserver calls setLoading and
 * showNotice when a create request ends, and posts its own finish event with the same pair.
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
import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AntiPhishingCodeCreateVm @Inject constructor(
    @ApplicationContext private val context: Context,
    private val exceptionManager: ExceptionManager,
val userAccountStore: UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {


    /**
     * JvmField exposes these as plain Java fields, and together they form the sender and target
     * pair of every event built here.
     */
    @JvmField val eventTargetClass = AntiPhishingCodeCreateVm::class.java
    @JvmField val activityName = AntiCodeSetupAct::class.java.name

    var activity: AntiCodeSetupAct? = null

    val enabled = ObservableField(true)
    var pendingCode: String? = null



    /**
     * Builds a fresh LoadingEvent on each call and copies the flag into its cancelable property
     * before posting.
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

       // The target is overwritten with the activity name after creation, which addresses the
       // notice to the setup screen by class name.
       event.target = activityName
       eventManager.postEvent(event)
   }

}
