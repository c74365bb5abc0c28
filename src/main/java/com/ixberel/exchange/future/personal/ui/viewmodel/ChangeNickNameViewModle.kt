/*
 * Backs a nickname-editing screen. It holds the bound input and a read-only email label, checks
 * the input on submit, and sends the new name with mUId through SubRepository. It reports
 * progress, errors and closing by posting events addressed to ModifyNickAct. setNickNameSubmit
 * runs checkData first, turns loading on, and then calls finish() on success or shows the error
 * text on failure; both callbacks turn loading off. The caller must set mUId before submitting,
 * and lifecycle is handed to the lifecycle transformer for the request.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChangeNickNameViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mSubRepository: SubRepository,
    @ApplicationContext val ctx: Context,
) : BaseViewModel() {
    /**
     * Handed to observableHelper.lifecycleTransformer for the rename request; the caller sets it.
     */
    var lifecycle: LifecycleOwner? = null

    //邮箱，只读不可编辑
    var userEmailValue: ObservableField<String> =
        ObservableField(ctx.getString(R.string.login_email) + ": " + (mUserRepo.mUserManager.mUserInfo.mInfo.value?.email ?: ""))

    //新昵称
    var nickNameValue: ObservableField<String> = ObservableField()

    //新数据是否符合
    var nickNameValueIsRight: ObservableField<Boolean> = ObservableField(true)

    /**
     * Second argument of SetUserNameReq; while it is null, setNickNameSubmit sends nothing and
     * shows nothing, even after checkData has passed.
     */
    var mUId: String? = null

    fun setNickNameSubmit() {
        if (!checkData()) {
            return
        }
        mUId?.let {
            nickNameValue.get()?.let { nickName ->
                showLoading(true)
                // The request carries the nickname first and mUId second; loading was turned on
                // just before and is turned off in both callbacks.
                mSubRepository.setUserName(
                    SetUserNameReq(
                        nickName,
                        it
                    )
                ).compose(observableHelper.lifecycleTransformer(lifecycle))
                    .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                        override fun onSuccess(t: Any?) {
                            showLoading(false)
                            finish()
                        }

                        override fun onFailure(errorData: ErrorData) {
                            // The base handler runs first, then the server's error text is shown
                            // to the screen as an ERROR notice.
                            super.onFailure(errorData)
                            showLoading(false)
                            showMsgEvent(
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                        }
                    })
            }
        }
    }


    /**
     * Writes the given name into the bound input field rather than reading it.
     */
    fun getNickName(name: String) {
        nickNameValue.set(name)
    }

    //save数据 检查数据是否正确
    private fun checkData(): Boolean {
        // Resets the flag first so an earlier failure is not kept. For example, an empty string
        // fails isNotEmpty, which sets the flag to false and shows the no-nickname notice, while a
        // single space passes.
        nickNameValueIsRight.set(true)
        if (nickNameValue.get() != null && nickNameValue.get()?.isNotEmpty() == true) {
            return true
        } else {
            nickNameValueIsRight.set(false)
            showMsgEvent(
                ctx.getString(R.string.notice_no_nickname),
                NoticeTipType.NOTICE
            )
        }
        return false
    }


    //显示提示
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        // Addressed by class name to ModifyNickAct.
        val event = ShowMessageUtilEvent(ChangeNickNameViewModle::class.java, msg, type)
        event.to = ModifyNickAct::class.java.name
        eventManager.postEvent(event)
    }


    //关闭页面
    fun finish() {
        val finishActivityEvent =
            FinishActivityEvent(
                ChangeNickNameViewModle::class.java,
                ModifyNickAct::class.java.name
            )
        eventManager.postEvent(finishActivityEvent)
    }

    //输入框点击后取消红色
    fun nickNameFocus(isFocus: Boolean) {
        // Losing focus leaves the flag unchanged, so a failed check stays marked until the field
        // gains focus again.
        if (isFocus) {
            nickNameValueIsRight.set(true)
        }
    }

    //显示加载进度
    fun showLoading(type: Boolean) {
        val event = LoadingEvent(
            ChangeNickNameViewModle::class.java,
            ModifyNickAct::class.java
        )
        // The same event type both shows and hides the indicator: true shows it and false hides
        // it.
        event.showLoading = type
        eventManager.postEvent(event)
    }
}
