/*
 * Holds the state of the account unfreezing screen, which the unfreezing observers read and write.
 * Loading and message requests are posted as events aimed at UnFrozenAccountAct. The titles of the
 * two steps come from lazy providers that read strings through lifecycleOwner, so that field must
 * be set before either title is first read.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.ui.activity.ActivityDeferredAction
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnFreezenAccountViewModle @Inject constructor(
    val exceptionManager: ExceptionManager,
    val userAccountStore: UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {
    val viewModelClass = UnFreezenAccountViewModle::class.java
    val activityClass = UnFrozenAccountAct::class.java
    var progress: Float = 0f
    var mobileNo: String? = null
    var email: String? = null
    var mobileCode: String? = null
    var authTicket: String? = null
    var step: String? = null
    var emailTicket: String? = null
    /**
     * UnFreezingObserver runs this after an ok result; when it is null, nothing happens.
     */
    var successCallback: ActivityDeferredAction? = null
    /**
     * It serves for string lookups and as the lifecycle bound to requests; reading it before
     * assignment throws.
     */
    lateinit var lifecycleOwner: UnFrozenAccountAct
    val iconRes = ObservableField<Int>(R.drawable.icon_white_arrow_back)
    val checkedFlag = ObservableField(false)

    internal class UnFreezenTitleProvider(val viewModel: UnFreezenAccountViewModle, val step: Int) :
        Function0<ObservableField<String>> {
        // Step 0 gives the first title and any other step the second; a new field is built on each
        // call, which lazy limits to one per provider.
        override fun invoke(): ObservableField<String> {
            val observableField = ObservableField<String>()
            if (step == 0) {
                observableField.set(viewModel.lifecycleOwner.getString(R.string.unfreeze_tile1_tittle))
            } else {
                observableField.set(viewModel.lifecycleOwner.getString(R.string.unfreeze_tile2_tittle))
            }
            return observableField
        }
    }

    /**
     * The provider runs on the first access to value, not here at construction.
     */
    val firstLazy = lazy(UnFreezenTitleProvider(this, 0))
    val secondLazy = lazy(UnFreezenTitleProvider(this, 1))

    /**
     * Each call posts a new LoadingEvent, and show is carried only as the event's cancelable
     * value.
     */
    fun setLoading(show: Boolean) {
        val event = LoadingEvent(viewModelClass, activityClass)
        event.cancelable = show
        eventManager.postEvent(event)
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        val event: ViewEvent = ShowMessageUtilEvent(
            fromClass = viewModelClass,
            message = msg,
            noticeType = type
        )
        // Setting the target to the activity class name sends the notice to that screen.
        event.target = activityClass.name
        eventManager.postEvent(event)
    }
}
