/*
 * Backs the form for applying to become a leader. Text callbacks store the name and description,
 * checkData validates them and updates the bound error state, and confirm sends a BecomeTeacherReq
 * through UserRepository. The screen learns of results only through events posted on eventManager:
 * loading, messages and finish. Each event carries fromClass and the name of toClass. init must
 * run before becomeLeaderConfirm, because the request is bound to lifecycleOwner.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.text.Editable

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.BecomeTeacherReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class BecomeLeaderViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mTradeRepo: TradeRepository,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
    lateinit var lifecycleOwner: LifecycleOwner

    var fromClass: Class<BecomeLeaderViewModle> = BecomeLeaderViewModle::class.java
    var toClass: Class<ToBeLeaderAct> = ToBeLeaderAct::class.java
    /**
     * Character count of the description, held as a string for binding. It starts at "0".
     */
    var inputNumLen = ObservableField<String>("0")
    var inputPortNameIsRight = ObservableField(true);
    var inputPortNameValue: String? = null
    var inputPortDesValue: String? = null
    /**
     * Background drawable for the description box. It takes the error drawable when confirm finds
     * the description empty, and another drawable once text is typed.
     */
    var llDes = ObservableField(R.drawable.bg_input_enabled_4)

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

    }

    fun inputPortNameText(text: String?) {
        inputPortNameValue = text
    }

    fun becomeLeaderConfirm() {
        if (checkData()) {
            confirm()
        }
    }

    /**
     * Stores the description and swaps in the typed-text background once it is non-empty. Clearing
     * the text later does not restore the earlier drawable.
     */
    fun inputPortDesAfterChange(des: Editable?) {
        inputPortDesValue = des.toString()
        if (des.toString().isNotEmpty()) {
            llDes.set(R.drawable.bg_fouth_8)
        }
    }

    fun inputPortDesOnChange(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputNumLen.set(s?.length.toString())
    }

    private fun checkData(): Boolean {
        // Resets the name flag first, so an earlier name error clears once a name has been
        // entered.
        inputPortNameIsRight.set(true)
        // The name is checked before the description. If both are empty, only the name flag turns
        // false and the description background stays as it was.
        if (inputPortNameValue.isNullOrEmpty()) {
            inputPortNameIsRight.set(false)
            return false
        }
        if (inputPortDesValue.isNullOrEmpty()) {
            llDes.set(R.drawable.bg_input_error_4)
            return false
        }

        return true
    }

    private fun confirm() {
        // The description is passed first and the name second.
        val req = BecomeTeacherReq(inputPortDesValue.toString(), inputPortNameValue.toString())
        val request = WebRequest<BecomeTeacherReq>()
        request.params = req
        // Loading is turned off in onFailure and onComplete, not in onSuccess.
        showLoading(true)
        mUserRepo.beacomeTeacher(request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onSuccess(data: String?) {
                    showMsgEvent(
                        context.getString(R.string.system_success), NoticeTipType.SUCCESS
                    )
                    // After a successful request, asks the repository for the user's copy identity
                    // type, then posts the finish event for the screen.
                    mUserRepo.getUserCopyIdentityType()
                    finish()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    /**
     * Posts a message addressed by name to ToBeLeaderAct, with fromClass as the sender.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    fun showLoading(type: Boolean) {
        // One event type serves both states; showLoading selects show or hide.
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }
}
