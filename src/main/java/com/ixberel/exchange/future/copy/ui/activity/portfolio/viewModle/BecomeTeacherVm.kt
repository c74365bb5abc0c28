/*
 * Submits a lead-trader application and reports the outcome to the ToBeLeaderAct page through
 * events. confirm builds a BecomeTeacherReq from the typed nickname and introduction and posts it
 * to the applyLeadTrader API path. It ties the request to currentActivity's lifecycle and hands
 * the response to ConfirmObserver. The observer ends the loading state and shows an error or a
 * success notice. On success it also calls getUserCopyIdentityType on the account store and posts
 * an event to finish the page.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.BecomeTeacherReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BecomeTeacherVm @Inject constructor(
    private val userAccountDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    mTradeRepo: TradingDataStore,
    colorManager: ColorManager
) : BaseViewModel() {

    /**
     * Must be assigned before confirm runs, because confirm passes it with !! to the lifecycle
     * transformer.
     */
    var currentActivity: ToBeLeaderAct? = null
    var portfolioId: String? = null
    var description: String? = null

    val amount = ObservableField("0")

    val loading = ObservableField(true)

    /** Drawable resource id shown by the page. */
    val iconRes = ObservableField(2131230929)

    /**
     * Posts a LoadingEvent from this view model addressed to ToBeLeaderAct. confirm passes true
     * when the request starts, and ConfirmObserver passes false once it ends.
     */
    private fun setActivityLoading(cancelable: Boolean) {
        eventManager.postEvent(LoadingEvent(BecomeTeacherVm::class.java, ToBeLeaderAct::class.java).apply {
            this.cancelable = cancelable
        })
    }

    private fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            ShowMessageUtilEvent(BecomeTeacherVm::class.java, msg, type).apply {
                // The target is set to ToBeLeaderAct's class name on the posted event.
                this.target = ToBeLeaderAct::class.java.name
            }
        )
    }

    /** Sends the application typed on the page; ConfirmObserver answers it. */
    fun confirm(nickName: String, introduction: String) {
        setActivityLoading(true)
        // The arguments reach BecomeTeacherReq as introduction first, then nickname, which is the
        // reverse of confirm's parameter order.
        userAccountDataStore.userAccountApi.becomeTeacher(userAccountDataStore.urlManager.buildApiUrl("private/copy/leader/applyLeadTrader"), WebRequest(BecomeTeacherReq(introduction, nickName)))
            .compose(observableHelper.lifecycleTransformer(currentActivity!!))
            .subscribe(ConfirmObserver(this, exceptionManager))
    }

    private inner class ConfirmObserver(private val vm: BecomeTeacherVm, exceptionManager: ExceptionManager) :
        WebRequestObserver<String>(exceptionManager) {

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            // Loading is cleared here as well, because an Rx stream that fails ends without
            // calling onComplete.
            vm.setActivityLoading(false)
            vm.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onComplete() {
            vm.setActivityLoading(false)
        }

        /**
         * The success notice is fetched as an online string, and its type is SUCCESS. The loading
         * state on this path is cleared by onComplete, not here.
         */
        override fun onResult(result: String?) {
            val s = vm.mStringManager.getOnlineString(
                vm.context,
                2131954518
            )

            vm.showMessage(
                s,
                NoticeTipType.SUCCESS
            )
            // Called after the notice and before the page is finished. Its return value is not
            // used here.
            vm.userAccountDataStore.getUserCopyIdentityType()
            vm.eventManager.postEvent(FinishActivityEvent(BecomeTeacherVm::class.java, ToBeLeaderAct::class.java.name))
        }
    }
}
